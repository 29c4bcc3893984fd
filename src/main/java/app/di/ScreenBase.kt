package app.di

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's screens: the component comes from the host Activity, fields are injected once
 * on the first attach, and view models are built by AppViewModelFactory.
 */
abstract class ScreenBase(@LayoutRes layout: Int) : Fragment(layout), GeneratedComponentManager<Any> {

    private var injected = false

    override fun generatedComponent(): Any =
        (requireActivity() as GeneratedComponentManager<*>).generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).inject(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(view)
    }

    /** Called from onViewCreated for screens that need no saved state. */
    open fun onViewCreated(view: View) {}

    fun open(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
