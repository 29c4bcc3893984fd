package app.di

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Builds each AppComponent provider once: the SwitchingProvider branch with that id, behind a double check.
 */
object ComponentProviders {
    fun <T> doubleCheckProvider(component: AppComponent, id: Int): Provider<T> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<T>(component, id))
}
