/*
 * Provides one shared no-op callback for any parameter typed () -> Unit.
 */
package app.callbacks

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
