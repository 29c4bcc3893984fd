/*
 * Writes one transport event into the SQLite event store, and in its billing role forwards a
 * billing query result and its three fields to a static BillingWrapper handler. apply first
 * refuses the write once the database has reached the configured size. It then finds or creates
 * the transport context row and inserts the event row. Payloads longer than the blob limit are
 * split into numbered chunks in event_payloads, and each metadata entry goes into event_metadata,
 * all keyed by the new event's row id.
 */
package app.backend.storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import billing.QueryResultListener
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.google.BillingWrapper
import java.util.Arrays
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.min
import metrics.DroppedEvent
import priority.PriorityMapping
import transport.TransportContext
import transport.TransportEvent

// Serves two roles: as a store operation the fields hold the store, the event and the
// transport context; as a billing listener they hold the wrapper, the listener and a flag.
class EventStorer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : EventStore.Operation, QueryResultListener {

    override fun apply(input: Any?): Any? {
        val store = first as EventStore
        val payload = second as TransportEvent
        val context = third as TransportContext
        val database = input as SQLiteDatabase
        // Database size in bytes is page_count times page_size, both read from the store's
        // database rather than from the passed one.
        val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
        val maxSize = store.config.getMaxStorageSize()

        // At or above the limit, the event is counted as dropped with CACHE_FULL and nothing is
        // written; -1 is returned in place of a row id.
        if (pageSize * pageCount >= maxSize) {
            store.recordDroppedEvent(1L, DroppedEvent.Reason.CACHE_FULL, payload.getTransportName())
            return -1L
        }

        // Reuses the id of a matching context row. Only when none exists is a row inserted, with
        // next_request_ms 0 and extras Base64-encoded only when present, and its new row id is
        // used.
        val transportContextId = EventStore.findContextId(database, context) ?: run {
            val values = ContentValues().apply {
                put("backend_name", context.getBackendName())
                put("priority", PriorityMapping.toInt(context.getPriority()))
                put("next_request_ms", 0)
                if (context.getExtras() != null) {
                    put("extras", Base64.encodeToString(context.getExtras(), Base64.DEFAULT))
                }
            }
            database.insert("transport_contexts", null, values)
        }

        val limit = store.config.getMaxBlobSize()
        val bytes = payload.getEncodedPayload().bytes
        // A payload exactly maxBlobSize bytes long still counts as inline. Only longer ones are
        // chunked, and they leave an empty array in the event row's payload column.
        val inlineEventPayload = bytes.size <= limit

        val eventValues = ContentValues().apply {
            put("context_id", transportContextId)
            put("transport_name", payload.getTransportName())
            put("timestamp_ms", payload.getEventMillis())
            put("uptime_ms", payload.getUptimeMillis())
            put("payload_encoding", payload.getEncodedPayload().encoding.name)
            put("code", payload.getCode())
            put("num_attempts", 0)
            put("inline", inlineEventPayload)
            put("payload", if (inlineEventPayload) bytes else ByteArray(0))
        }
        val eventId = database.insert("events", null, eventValues)

        if (!inlineEventPayload) {
            // For example, a limit of 1000 and a 2500-byte payload give 3 chunks covering bytes
            // 0–999, 1000–1999 and 2000–2499. These get sequence_num 1 to 3, which is the order
            // the reader queries them back in.
            val chunks = ceil(bytes.size / limit.toDouble()).toInt()
            for (i in 1..chunks) {
                val chunk = Arrays.copyOfRange(
                    bytes,
                    (i - 1) * limit,
                    min(i * limit, bytes.size)
                )
                val payloadValues = ContentValues().apply {
                    put("event_id", eventId)
                    put("sequence_num", i)
                    put("bytes", chunk)
                }
                database.insert("event_payloads", null, payloadValues)
            }
        }

        // Each metadata key and value is cast to String, so a non-String entry throws
        // ClassCastException partway through, after the event row is already inserted.
        for (entry in Collections.unmodifiableMap(payload.getMetadata()).entries) {
            val metadataValues = ContentValues().apply {
                put("event_id", eventId)
                put("name", entry.key as String)
                put("value", entry.value as String)
            }
            database.insert("event_metadata", null, metadataValues)
        }

        return eventId
    }

    override fun onQueryResult(result: BillingResult, list: List<*>) {
        BillingWrapper.g(first as BillingWrapper, second as QueryResultListener, third as kotlin.jvm.internal.Ref.BooleanRef, result, list)
    }
}
