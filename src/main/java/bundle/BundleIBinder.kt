/*
 * Passes an IBinder, possibly null, to Bundle.putBinder under the key.
 */
package bundle

import android.os.Bundle
import android.os.IBinder

fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
    bundle.putBinder(key, value)
}
