package app.di

import app.gameplay.ui.CardScreenInjector
import app.gameplay.ui.HandScreenInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import velnomex.hayk.app.framework.App

/**
 * The single component: application, activity and fragment component at once, as Hilt's
 * runtime looks them up. Hilt reads the fragment getContext() flags under
 * getDisableFragmentGetContextFix(); AppComponent answers them as getBooleanSet().
 */
interface ApplicationComponent : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    FragmentComponentBuilder,
    FragmentComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint,
    CardScreenInjector,
    HandScreenInjector {

    fun getBooleanSet(): Set<Boolean>

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = getBooleanSet()

    fun createSubcomponent(): AppSubcomponent

    fun injectApplication(app: App)
}
