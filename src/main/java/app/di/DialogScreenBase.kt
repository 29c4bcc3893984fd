/*
 * A dialog fragment that takes its dependency component from the host activity, injects its fields
 * on the first attach, and gets its view models through Hilt's fragment factory, which wraps the
 * default one.
 */
package app.di

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's dialogs, wired like ScreenBase.
 */
abstract class DialogScreenBase(@LayoutRes layout: Int) : DialogFragment(layout),
    GeneratedComponentManager<Any> {

    /**
     * Keeps a dialog that is attached again from being injected a second time.
     */
    private var injected = false

    /**
     * Throws unless the dialog is attached to an activity that is a GeneratedComponentManager.
     */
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
}
