/*
 * Turns rows of an events query into StoredEvent objects added to a caller-supplied list. In its
 * billing role, it passes a billing list result and its three fields to a static BillingWrapper
 * handler. apply reads each row by fixed column position. When the row's inline flag is set, the
 * payload comes from the row itself. Otherwise it queries event_payloads for that event id,
 * ordered by sequence_num, and EventStore.tryWithCursor with a CursorMapper produces the bytes.
 */
package app.backend.storage

import android.database.Cursor
import billing.ListResultListener
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.google.BillingWrapper
import encoding.Encoding
import transport.EncodedPayload
import transport.EventData
import transport.TransportContext

// Serves two roles: as a store operation the fields hold the store, the target list and the
// transport context; as a billing listener they hold the wrapper, the listener and a flag.
class EventCursorReader(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : EventStore.Operation, ListResultListener {

    /**
     * Consumes the cursor from its current position to the end, so an empty cursor leaves the list
     * unchanged. The return value is always null, and results reach the caller only through the
     * list.
     */
    override fun apply(input: Any?): Any? {
        val store = first as EventStore
        @Suppress("UNCHECKED_CAST")
        val events = second as MutableList<Any?>
        val transportContext = third as TransportContext
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // Column 7 is the inline flag: any nonzero value means the payload bytes sit in column
            // 5 of this row.
            val inline = cursor.getInt(7) != 0

            val builder = EventData.Builder()
            builder.metadata = HashMap()
            builder.setTransportName(cursor.getString(1))
            builder.eventMillis = cursor.getLong(2)
            builder.uptimeMillis = cursor.getLong(3)

            if (inline) {
                val string = cursor.getString(4)
                // A null encoding name in column 4 falls back to EventStore.DEFAULT_ENCODING, here
                // and in the chunked branch.
                builder.setEncodedPayload(EncodedPayload(if (string == null) EventStore.DEFAULT_ENCODING else Encoding(string), cursor.getBlob(5)))
            } else {
                val string = cursor.getString(4)
                val payloadCursor = store.getDatabase().query(
                    "event_payloads",
                    arrayOf("bytes"),
                    "event_id = ?",
                    arrayOf(id.toString()),
                    null, null,
                    "sequence_num"
                )
                val blob = EventStore.tryWithCursor(payloadCursor, CursorMapper(1)) as ByteArray?
                builder.setEncodedPayload(EncodedPayload(if (string == null) EventStore.DEFAULT_ENCODING else Encoding(string), blob))
            }

            // The code is set only when column 6 holds a value, so a NULL code leaves the
            // builder's default in place.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6)
            }

            events.add(StoredEvent(id, transportContext, builder.build()))
        }
        return null
    }

    override fun onListResult(result: BillingResult, list: List<*>) {
        BillingWrapper.a(first as BillingWrapper, second as ListResultListener, third as kotlin.jvm.internal.Ref.BooleanRef, result, list)
    }
}
