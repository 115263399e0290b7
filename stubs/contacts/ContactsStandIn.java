package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's contacts provider, which Robolectric lacks; not in the manifest, tests
 * register it for the authority com.android.contacts. Rows hold _id, display_name and lookup: query
 * lists them, insert adds a display name, delete by lookup URI removes one.
 */
public class ContactsStandIn extends ContentProvider {
    private final List<Object[]> rows = new ArrayList<>();
    /** Every cursor that query handed out, so a test can see that each was closed. */
    public final List<Cursor> cursors = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME, Contacts.LOOKUP_KEY});
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        rows.add(new Object[]{id, values.getAsString(Contacts.DISPLAY_NAME), "lookup" + id});
        return ContentUris.withAppendedId(Contacts.CONTENT_URI, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // The lookup key is the third path segment, as in contacts/lookup/key; the selection is
        // ignored.
        String lookupKey = uri.getPathSegments().get(2);
        int before = rows.size();
        rows.removeIf(row -> row[2].equals(lookupKey));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No updates");
    }
}
