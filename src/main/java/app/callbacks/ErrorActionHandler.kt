/*
 * Adapts a plain action into an error callback, discarding the Throwable passed in.
 */
package app.callbacks

class ErrorActionHandler(val action: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        action()
    }
}
