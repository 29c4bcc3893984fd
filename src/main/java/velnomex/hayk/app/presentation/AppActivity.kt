/*
 * The app's Activity takes its view-model factory from Hilt's helpers and its component from the
 * Application, then preloads ads in a coroutine bound to its lifecycle.
 */
package velnomex.hayk.app.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.presentation.PreloadAdsCoroutine
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import velnomex.hayk.app.R

/**
 * Hosts the screens in the navigation graph and preloads the ads at start.
 */
class AppActivity : AppCompatActivity(R.layout.activity_app), GeneratedComponentManager<Any> {

    /**
     * Built lazily through the factory below on first access, which here happens inside the
     * coroutine.
     */
    private val viewModel: AppActivityViewModel by viewModels()

    /**
     * The cast throws unless the Application implements GeneratedComponentManager.
     */
    override fun generatedComponent(): Any =
        (application as GeneratedComponentManager<*>).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels the preload when the Activity is destroyed.
        lifecycleScope.launch { PreloadAdsCoroutine(viewModel)() }
    }
}
