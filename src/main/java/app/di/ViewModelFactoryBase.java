/*
 * Hilt's map of view model providers, keyed by string, comes from the abstract a(), which a
 * concrete subclass implements.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view model component: HiltViewModelFactory reads its map of view model providers.
 */
public abstract class ViewModelFactoryBase implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, Provider<ViewModel>> a();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Hands back a()'s result directly, so each lookup calls a() again.
    return a();
  }
}
