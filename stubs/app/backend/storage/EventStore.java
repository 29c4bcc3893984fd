// Stand-in for the transport runtime's SQLite event store (app.backend.storage internals, not served here).
package app.backend.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import encoding.Encoding;
import metrics.DroppedEvent;
import priority.PriorityMapping;
import transport.TransportContext;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteDatabase database;
    public final Config config;
    /** Number of events dropped so far. */
    public long droppedCount;

    public EventStore(SQLiteDatabase database, Config config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String transportName) {
        droppedCount += count;
    }

    /** The id of the transport_contexts row matching the context, or null. */
    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), 0);
        String priority = String.valueOf(PriorityMapping.toInt(context.getPriority()));
        Cursor cursor = extras == null
                ? database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                        new String[]{context.getBackendName(), priority})
                : database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                        new String[]{context.getBackendName(), priority, extras});
        return (Long) tryWithCursor(cursor, new CursorMapper(0));
    }

    /** Applies the mapper to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A step run against the store's database or a cursor. */
    public interface Operation {
        Object apply(Object input);
    }

    public static final class Config {
        private final long maxStorageSize;
        private final int maxBlobSize;

        public Config(long maxStorageSize, int maxBlobSize) {
            this.maxStorageSize = maxStorageSize;
            this.maxBlobSize = maxBlobSize;
        }

        public long getMaxStorageSize() {
            return maxStorageSize;
        }

        public int getMaxBlobSize() {
            return maxBlobSize;
        }
    }
}
