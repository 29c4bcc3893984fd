package velnomex.hayk.app.presentation.gameplay

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
    /**
     * The cast holds because androidx Fragment implements ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = fragmentProvider() as ViewModelStoreOwner
}
