/*
 * Returns the fragment from the given provider as its view model store owner.
 */
package velnomex.hayk.app.presentation.gameplay

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    /**
     * An androidx Fragment is a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}
