/*
 * Pairs a numeric kind tag with an untyped target and lets each method cast target to the type it
 * needs, so the constructor used decides which methods can run. Only run and remove branch on
 * kind; the other methods rely on the cast alone. initialize performs a one-time, lock-guarded
 * setup of the shared ads flag store from a Context target, while run, load and their aliases read
 * settings or advance the game through a wrapped CachedSettingsReader or GameRepository. log and
 * isDebugLoggable route messages through a measurement runtime, and newInstance calls a stored
 * reflective Constructor. The companion builds the main-thread Handler and the serialization
 * constructor used by two of the constructors.
 */
package app.platform

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.ViewOverlay
import ads.bridge.AnalyticsBridge
import ads.bridge.FlagRegistry
import ads.bridge.FlagSource
import ads.bridge.FlagStoreSupplier
import ads.bridge.FlagSuppliers
import ads.bridge.Flags
import ads.bridge.Startable
import ads.common.PlayServicesState
import ads.runtime.AdsRuntime
import ads.util.PackageManagerWrappers
import app.datasource.GameDataSource
import app.data.GenderDataSource
import app.repository.SettingsRepository as SettingsDataSource
import instantiator.InstanceFactory
import app.model.DefaultSettingsTransform
import app.model.SettingsModel
import app.model.SettingsParser
import app.model.SettingsTransform
import app.reflect.ReflectionFailure
import app.repository.GameRepository
import app.store.LocalStore
import app.tasks.PendingResult
import app.tasks.PendingResults
import app.tasks.SnapshotSource
import app.time.TimeSource
import cache.AdCache
import game.domain.GameSettings
import measurement.LogBridge
import measurement.LogChannel
import measurement.Logger
import measurement.MeasurementRuntime
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * kind is fixed by the constructor, for example 13 for GameRepository and 16 for a Class; target
 * is a var, so it can be replaced after construction.
 */
class CompatWrapper(val kind: Int, var target: Any?) : Startable, SnapshotSource, InstanceFactory {

    constructor(genderDataSource: GenderDataSource) : this(11, genderDataSource)

    constructor(runtime: MeasurementRuntime) : this(7, runtime)

    constructor(repository: GameRepository) : this(13, repository)

    constructor(reader: CachedSettingsReader) : this(15, reader)

    constructor(bridge: AnalyticsBridge) : this(14, bridge)

    constructor(store: LocalStore) : this(12, store)

    constructor(cache: AdCache) : this(17, cache)

    /**
     * Stores the group's overlay, a ViewGroupOverlay, rather than the group itself, so remove can
     * cast target to an overlay type.
     */
    constructor(group: ViewGroup) : this(9, group.overlay)

    constructor() : this(1, createMainHandler())

    /**
     * The target becomes a reflective Constructor, which newInstance later invokes.
     */
    constructor(type: Class<*>) : this(16, createSerializationConstructor(type))

    override fun initialize(): Any? {
        var context = target as Context
        val registry: FlagRegistry = Flags.registry
        val store = AdsRuntime.instance.flagStore
        // Double-checked: the unlocked test skips the lock once setup is done, and the second test
        // inside the lock stops two threads that both passed the first from running setup twice.
        if (!store.initialized) {
            synchronized(store.lock) {
                if (!store.initialized) {
                    if (!store.initializing) {
                        store.initializing = true
                    }
                    val appContext = if (context.applicationContext == null) {
                        context
                    } else {
                        context.applicationContext
                    }
                    // store.context is set before the metadata lookup because that lookup reads
                    // store.context.packageName.
                    store.context = appContext
                    try {
                        // Without GET_META_DATA, metaData comes back null.
                        store.metaData = PackageManagerWrappers.of(appContext)
                            .getApplicationInfo(PackageManager.GET_META_DATA, store.context.packageName).metaData
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Metadata stays unset when the package info is unavailable.
                    } catch (e: NullPointerException) {
                        // Metadata stays unset when the package info is unavailable.
                    }
                    // The finally block clears initializing and opens ready whether or not loading
                    // succeeded; initialized is set only after load returns, so after a failure a
                    // later call runs setup again.
                    try {
                        val notificationCanceled: AtomicBoolean = PlayServicesState.notificationCanceled
                        var packageContext: Context? = null
                        try {
                            // If that package is not installed, packageContext stays null and the
                            // application context is tried next.
                            packageContext = context.createPackageContext("com.google.android.gms", 3)
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Falls back to the application context below.
                        }
                        if (packageContext == null) {
                            packageContext = context.applicationContext
                        }
                        // If both lookups give null, context keeps the original target, so the
                        // preferences below are still opened from a context.
                        if (packageContext != null) {
                            context = packageContext
                        }
                        val flagSource: FlagSource = AdsRuntime.instance.flagSource
                        val sharedPreferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE)
                        store.preferences = sharedPreferences
                        // Registers the store as a change listener so later edits to these
                        // preferences reach it.
                        sharedPreferences?.registerOnSharedPreferenceChangeListener(store)
                        // The supplier is published before load, so it already points at this
                        // store even if load throws.
                        FlagSuppliers.current.set(FlagStoreSupplier(store))
                        store.load()
                        store.initialized = true
                    } finally {
                        store.initializing = false
                        store.ready.open()
                    }
                }
            }
        }
        // The result is always null; the work is done on the shared store.
        return null
    }

    /**
     * kind 13 advances the game's turn. Any other kind assumes a CachedSettingsReader target.
     */
    suspend fun run(): Any? = when (kind) {
        // Only the GameRepository constructor sets kind 13; every other kind, including the
        // CachedSettingsReader constructor's 15, takes the else branch.
        13 -> ((target as GameRepository).payload as GameDataSource).advance()
        else -> ((target as CachedSettingsReader).source as SettingsDataSource).load()
    }

    suspend operator fun invoke(): Any? = run()

    /**
     * Reads the settings; expects a CachedSettingsReader over the settings store.
     */
    suspend fun load(): GameSettings =
        ((target as CachedSettingsReader).source as SettingsDataSource).readSettings()

    suspend fun execute(): GameSettings = load()

    /**
     * Reads the full settings through load and returns only the read-aloud mode.
     */
    suspend fun readAloudSettings(): GameSettings.ReadAloudMode = load().readCardsAloud

    override fun toSnapshot(result: PendingResult): Any? {
        val list = ArrayList<Any?>()
        // Target must be a Collection; its elements are copied into a new list before
        // PendingResults.ofAll receives it, so the result does not share the original collection
        // object.
        list.addAll(target as Collection<Any?>)
        return PendingResults.ofAll(list)
    }

    fun parseSettings(settings: JSONObject): SettingsModel {
        // getInt throws JSONException when settings_version is missing or not a number, so there
        // is no fallback for that case.
        val settingsVersion = settings.getInt("settings_version")
        // Only version 3 gets SettingsTransform; any other version, for example 2 or 4, logs an
        // error and uses DefaultSettingsTransform.
        val settingsJsonTransform: SettingsParser = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                    ". Using default settings values.",
                null
            )
            DefaultSettingsTransform()
        } else {
            SettingsTransform()
        }
        // Target must be a TimeSource here, and the parser receives it together with the JSON.
        return settingsJsonTransform.buildFromJson(target as TimeSource, settings)
    }

    fun remove(drawable: Drawable) {
        // The ViewGroup constructor sets kind 9, so its target goes through the ViewOverlay
        // branch; ViewGroupOverlay extends ViewOverlay, so that cast succeeds on the stored
        // overlay.
        when (kind) {
            0 -> (target as ViewGroupOverlay).remove(drawable)
            else -> (target as ViewOverlay).remove(drawable)
        }
    }

    /**
     * Sends a message to the logger channel chosen by level and flags.
     */
    fun log(level: Int, message: String, args: List<Any?>, fromService: Boolean, external: Boolean) {
        // Called only inside the branch that is taken, and checkInitialized runs before the logger
        // is used.
        fun logger(): Logger {
            val logger = ((target as LogBridge).runtime as MeasurementRuntime).logger
            MeasurementRuntime.checkInitialized(logger)
            return logger
        }

        // Levels are shifted by one: level 1 maps to debug, 2 to the error channels, 4 to verbose,
        // 5 to the warning channels, and 3 or any other value to info. For level 2 with
        // fromService false and external true, the plain errorChannel is chosen.
        val channel: LogChannel = when (level - 1) {
            0 -> logger().debugChannel
            1 -> if (fromService) {
                logger().serviceErrorChannel
            } else if (!external) {
                logger().internalErrorChannel
            } else {
                logger().errorChannel
            }
            3 -> logger().verboseChannel
            4 -> if (fromService) {
                logger().serviceWarningChannel
            } else if (!external) {
                logger().internalWarningChannel
            } else {
                logger().warningChannel
            }
            else -> logger().infoChannel
        }
        // The argument count picks the channel call: one to three arguments are forwarded, while
        // an empty list or more than three logs only the message and drops the arguments.
        when (args.size) {
            1 -> channel.logOne(args[0], message)
            2 -> channel.logTwo(args[0], message, args[1])
            3 -> channel.logThree(message, args[0], args[1], args[2])
            else -> channel.logPlain(message)
        }
    }

    fun isDebugLoggable(): Boolean {
        // Returns true only when appId is null or empty and the logger's tag is loggable at DEBUG;
        // a runtime with a non-empty appId always gets false.
        if (TextUtils.isEmpty((target as MeasurementRuntime).appId)) {
            val logger = (target as MeasurementRuntime).logger
            MeasurementRuntime.checkInitialized(logger)
            if (Log.isLoggable(logger.logTag(), Log.DEBUG)) {
                return true
            }
        }
        return false
    }

    override fun newInstance(): Any? =
        try {
            (target as Constructor<*>).newInstance()
        } catch (e: Exception) {
            // Any failure of the reflective call, including an exception thrown by the constructor
            // itself, is rethrown wrapped in ReflectionFailure.
            throw ReflectionFailure(e)
        }

    companion object {
        /**
         * Creates an asynchronous handler on the main looper.
         */
        private fun createMainHandler(): Handler {
            val looper = Looper.getMainLooper()
            // Handler.createAsync exists from API 28; older versions reach the three-argument
            // Handler constructor by reflection, passing true as its boolean argument.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler.createAsync(looper)
            } else {
                try {
                    Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                        .newInstance(looper, null, java.lang.Boolean.TRUE)
                } catch (e: IllegalAccessException) {
                    // If the constructor cannot be found or invoked, a plain Handler on the main
                    // looper is returned instead.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // An exception thrown inside the constructor is unwrapped: runtime exceptions
                    // and errors are rethrown as they are, and anything else is wrapped in
                    // RuntimeException.
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    if (cause is Error) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
            }
        }

        /**
         * Builds a constructor that creates instances of [type] without running its own constructors.
         */
        private fun createSerializationConstructor(type: Class<*>): AccessibleObject {
            // The Object constructor is the one whose code runs, so none of the type's own
            // constructors or field initializers execute.
            val objectConstructor: Constructor<Any> = try {
                Any::class.java.getConstructor()
            } catch (e: NoSuchMethodException) {
                throw ReflectionFailure(e)
            }
            val reflectionFactory = try {
                // The class is looked up at runtime; if it is absent, creation fails with
                // ReflectionFailure rather than falling back.
                Class.forName("sun.reflect.ReflectionFactory")
            } catch (e: ClassNotFoundException) {
                throw ReflectionFailure(e)
            }
            val factory = try {
                reflectionFactory.getDeclaredMethod("getReflectionFactory").invoke(null)
            } catch (e: NoSuchMethodException) {
                throw ReflectionFailure(e)
            } catch (e: IllegalAccessException) {
                throw ReflectionFailure(e)
            } catch (e: IllegalArgumentException) {
                throw ReflectionFailure(e)
            } catch (e: InvocationTargetException) {
                throw ReflectionFailure(e)
            }
            val method = try {
                reflectionFactory.getDeclaredMethod(
                    "newConstructorForSerialization",
                    Class::class.java,
                    Constructor::class.java
                )
            } catch (e: NoSuchMethodException) {
                throw ReflectionFailure(e)
            }
            val constructor: AccessibleObject = try {
                method.invoke(factory, type, objectConstructor) as Constructor<*>
            } catch (e: IllegalArgumentException) {
                throw ReflectionFailure(e)
            } catch (e: IllegalAccessException) {
                throw ReflectionFailure(e)
            } catch (e: InvocationTargetException) {
                throw ReflectionFailure(e)
            }
            // Made accessible so newInstance can call it regardless of the type's visibility.
            constructor.isAccessible = true
            return constructor
        }
    }
}
