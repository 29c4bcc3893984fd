// Stand-in for the Play services tasks library's shared executor holder (not served here).
package k6

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object i0_2 {
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor()
}
