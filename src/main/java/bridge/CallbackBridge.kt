/*
 * Adapts one wrapped object to several callback interfaces. Each callback keeps no state of its
 * own: it casts target to the type it needs and acts on that object. A bridge must therefore only
 * receive callbacks that match the object it wraps, because any other callback fails with
 * ClassCastException at the cast.
 */
package bridge

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.fragment.app.FragmentResultListener

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import analytics.AnalyticsHub
import concurrency.BackgroundTasks
import crashanalytics.AnalyticsListener
import crashanalytics.AnalyticsProxy
import eventlogging.BlockingEventLogger
import inject.LazyValue
import inject.ValueProvider
import inputmethod.CommitContentListener
import inputmethod.InputContent
import logging.CrashLog
import origin.OriginEventLogger
import receivers.BreadcrumbReceiver
import scheduling.ContextRescheduler
import sync.SyncGuard
import tasks.CompletionSource
import tasks.Operation
import tasks.Operations
import tasks.TaskChain
import tasks.TaskContinuation
import viewsupport.ContentPayload
import viewsupport.ViewSupport

// One callback object for several interfaces; each callback casts the wrapped target to the type it works on.
class CallbackBridge(private val target: Any) :
    EventListener,
    CommitContentListener,
    FragmentResultListener,
    SyncGuard.GuardedBlock,
    LazyValue.Handler,
    TaskContinuation,
    TaskChain {

    /**
     * Passes the key and bundle through unchanged. The cast only checks that target is a
     * two-argument function, so wrong parameter types surface at the call itself.
     */
    override fun onFragmentResult(op: String, bundle: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(op, bundle)
    }

    /**
     * Registers one AnalyticsListener with the hub. Once a handle is obtained, it wires a shared
     * BreadcrumbReceiver and BlockingEventLogger into both the listener and the AnalyticsProxy
     * target; without a handle nothing is wired.
     */
    override fun onAnalyticsProviderReady(provider: ValueProvider) {
        val handler = target as AnalyticsProxy
        val logger = CrashLog.instance
        logger.debug("AnalyticsConnector now available.")
        val hub = provider.get() as AnalyticsHub
        val originLogger = OriginEventLogger(hub)
        val listener = AnalyticsListener()
        // A null handle means registration under this origin failed. For example, null here and a
        // handle for "crash" below still leads to the wiring, with an extra warning.
        var handle = hub.registerListener("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            // Fall back to the older origin name
            handle = hub.registerListener("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val receiver = BreadcrumbReceiver()
            val eventLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
            // Holding the proxy's monitor makes copying its existing breadcrumb handlers and
            // swapping in the new source and logger one step for any code that locks the same
            // proxy.
            synchronized(handler) {
                for (breadcrumbHandler in handler.breadcrumbHandlers) {
                    receiver.register(breadcrumbHandler)
                }
                listener.breadcrumbReceiver = receiver
                listener.originEventLogger = eventLogger
                handler.breadcrumbSource = receiver
                handler.eventLogger = eventLogger
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Copies the task's result into the CompletionSource target on success, or its exception
     * otherwise. A failed task with a null exception sets neither.
     */
    override fun onTaskComplete(task: Operation): Any? {
        val bridge = target as CompletionSource
        val executor: ExecutorService = BackgroundTasks.executor
        if (task.isSuccessful()) {
            bridge.setResult(task.getResult())
        } else if (task.getException() != null) {
            bridge.setException(task.getException())
        }
        return null
    }

    /**
     * Hands each record from activeContexts() to the scheduler with the same second argument.
     */
    override fun flushPendingRecords(): Any? {
        val task = target as ContextRescheduler
        for (record in task.store.activeContexts()) {
            task.scheduler.schedule(record, 1)
        }
        return null
    }

    /**
     * Turns the IME content into a ClipData payload and offers it to the target View. It returns
     * true only when performReceiveContent returns null.
     */
    override fun tryCommitContent(
        inputContent: InputContent,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val view = target as View
        var opts = opts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Flag bit 1: permission for the content has to be requested first
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    inputContent.impl.requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    return false
                }
                val inputContentInfo = inputContent.impl.getInputContentInfo() as InputContentInfo
                // The caller's Bundle is copied before the entry is added, so it stays unchanged;
                // a null bundle becomes a new empty one.
                if (opts == null) {
                    opts = Bundle()
                } else {
                    opts = Bundle(opts)
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }
        val builder: ContentPayload.Builder
        val source: ClipData
        source = ClipData(inputContent.impl.getDescription(), ClipData.Item(inputContent.impl.getContentUri()))
        // Both builders tag the payload as coming from an input method; the choice depends only on
        // API 31 or later.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContentPayload.Api31Builder(source, ContentInfoCompat.SOURCE_INPUT_METHOD)
        } else {
            ContentPayload.LegacyBuilder(source, ContentInfoCompat.SOURCE_INPUT_METHOD)
        }
        builder.setLinkUri(inputContent.impl.getLinkUri())
        // opts is still null here when the permission branch was skipped.
        builder.setExtras(opts)
        val result = ViewSupport.performReceiveContent(view, builder.build())
        return result == null
    }

    /**
     * Wraps target in an Operation through Operations.forValue, whatever argument is passed.
     */
    override fun createRequest(o: Any?): Operation {
        return Operations.forValue(target as com.google.firebase.remoteconfig.internal.b_2.a_2)
    }

    override fun getTarget(container: DependencyContainer): Any {
        return target
    }
}
