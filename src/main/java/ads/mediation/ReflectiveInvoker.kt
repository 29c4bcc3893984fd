/*
 * Multi-purpose callback, error handler and instance factory whose integer mode, fixed at
 * construction, decides what the untyped target and extra slots hold. Each member casts those
 * slots to the type its mode implies: onFailure needs an AdListener, source needs a ConfigSource,
 * and newInstance needs the reflective ObjectInputStream.newInstance method and arguments prepared
 * by the Class constructor.
 */
package ads.mediation

import adcallbacks.ErrorHandler
import adcallbacks.Provider
import adbase.AdEvent
import ads.bridge.AdListener
import ads.bridge.AdLog
import ads.bridge.MediationInfo
import android.os.RemoteException
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.internal.measurement.w0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import config.ConfigSource
import errors.NoWhenBranchException
import features.FeatureFlags
import instantiator.InstanceFactory
import java.io.ObjectInputStream
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared holder whose [mode] decides what [target] and [extra] contain.
 * The [Class] constructor prepares a reflective [ObjectInputStream] factory used by [newInstance].
 */
public class ReflectiveInvoker : MediationCallback, ErrorHandler, InstanceFactory {

  /**
   * Set by the constructors: 0 for adapter, 1 for listener, 2 for service, 3 for counters and 4
   * for config; the Class constructor stores whatever mode it is given.
   */
  @JvmField
  public val mode: Int

  @JvmField
  public val target: Any?

  @JvmField
  public val extra: Any?

  public constructor(adapter: CustomEventAdapter?, listener: Provider?) {
    mode = 0
    target = adapter
    extra = listener
  }

  /**
   * Here the first argument goes into extra and the second into target.
   */
  public constructor(service: AppMeasurementDynamiteService?, callback: w0_2?) {
    mode = 2
    extra = service
    target = callback
  }

  public constructor(source: ConfigSource?, featureFlags: FeatureFlags) {
    mode = 4
    target = source
    extra = featureFlags
  }

  /**
   * Mode 4: the ConfigSource.
   */
  public val receiver: Any?
    get() = target

  /**
   * Throws ClassCastException unless target holds a ConfigSource, as it does in mode 4.
   */
  public val source: ConfigSource
    get() = target as ConfigSource

  public constructor(listener: AdListener?, info: MediationInfo?) {
    mode = 1
    target = listener
    extra = info
  }

  public constructor() {
    mode = 3
    target = AtomicInteger()
    extra = AtomicInteger()
  }

  @Throws(NoSuchMethodException::class)
  public constructor(type: Class<*>?, mode: Int) {
    this.mode = mode
    // Any mode other than 6 stores the class in target and the two-Class newInstance method in
    // extra; reflection failures are rewrapped as NoWhenBranchException.
    if (mode != 6) {
      target = type
      extra = try {
        ObjectInputStream::class.java
          .getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
          .apply { isAccessible = true }
      } catch (e: RuntimeException) {
        throw NoWhenBranchException(e)
      } catch (e: NoSuchMethodException) {
        throw NoWhenBranchException(e)
      }
    } else {
      // arguments for ObjectInputStream.newInstance(Class, boolean)
      val args = arrayOf<Any?>(null, false)
      extra = args
      // The array is stored in extra before its first slot is filled, so newInstance later spreads
      // it as (type, false).
      args[0] = type
      target = try {
        ObjectInputStream::class.java
          .getDeclaredMethod("newInstance", Class::class.java, Boolean::class.javaPrimitiveType)
          .apply { isAccessible = true }
      } catch (e: RuntimeException) {
        throw NoWhenBranchException(e)
      } catch (e: NoSuchMethodException) {
        throw NoWhenBranchException(e)
      }
    }
  }

  override fun onFailure(event: AdEvent) {
    try {
      (target as AdListener).onFailure(event.toInternalError())
    } catch (e: RemoteException) {
      // A RemoteException from the listener is logged and swallowed, not rethrown.
      AdLog.error("", e)
    }
  }

  override fun newInstance(): Any? {
    val mode = this.mode
    val extra = this.extra
    val target = this.target
    return when (mode) {
      // Mode 5 calls the stored method statically with (target, Object class) and casts the result
      // to target; every other mode invokes target as a Method with the extra array as its
      // arguments.
      5 -> try {
        (target as Class<*>).cast((extra as Method).invoke(null, target, Any::class.java))
      } catch (e: Exception) {
        throw NoWhenBranchException(e)
      }
      else -> try {
        (target as Method).invoke(null, *(extra as Array<*>))
      } catch (e: Exception) {
        throw NoWhenBranchException(e)
      }
    }
  }
}
