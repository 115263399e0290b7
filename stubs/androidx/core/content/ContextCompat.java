/*
 * Passes the permission straight to the context with no null check, whereas androidx.core rejects
 * a null permission.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Replacement for androidx.core's ContextCompat (no reachable registry serves androidx.core). */
public class ContextCompat {
    /** The permission's grant state for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
