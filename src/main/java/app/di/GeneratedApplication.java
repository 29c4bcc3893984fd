/*
 * Creates an AppComponent built with an AppModule holding this application when the manager first
 * asks its supplier. onCreate requests the component and injects the App instance once, before the
 * platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import appmodule.AppModule;

import velnomex.hayk.app.framework.App;

public abstract class GeneratedApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new AppModule(GeneratedApplication.this));
    }
  });

  @Override
  public void onCreate() {
    // The flag limits injection to once, and the cast throws ClassCastException if this
    // application is not an App.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectApplication(((App) this));
    }
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
