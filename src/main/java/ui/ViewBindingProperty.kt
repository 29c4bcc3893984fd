/*
 * Gives a fragment a delegated property that builds a view binding from the current view on first
 * read and forgets it when that view's lifecycle ends, so each recreated view is bound anew.
 */
package ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and keeps the binding until that view is destroyed; the
 * next view gets a fresh binding.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingProperty(bind)

private class ViewBindingProperty<T : ViewBinding>(
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        // The cached binding is reused only when its root is this very view object, so a binding
        // left from an earlier view fails the check.
        binding?.takeIf { it.root === view }?.let { return it }
        return bind(view).also { created ->
            binding = created
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    // An observer left from an older view must not clear a binding made for a
                    // newer one.
                    if (binding === created) {
                        binding = null
                    }
                }
            })
        }
    }
}
