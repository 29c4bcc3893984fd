// Stand-in for the transport runtime's cursor readers (app.backend.storage internals, not served here).
package app.backend.storage;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/** kind 0: the first row's long id or null; kind 1: the blobs of column 0 joined in row order. */
public final class CursorMapper implements EventStore.Operation {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        if (kind == 0) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
