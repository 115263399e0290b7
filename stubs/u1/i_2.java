package u1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: an empty view of the ad size. There is no ad service
 * here; a load reports loaded to its listener on the main thread.
 */
public class i_2 extends View {
    private c_2 listener = new c_2();
    private g_2 size = g_2.o;

    public i_2(Context context) {
        super(context);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(g_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** load */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.l());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
                resolveSize((int) (size.height * density), heightMeasureSpec));
    }
}
