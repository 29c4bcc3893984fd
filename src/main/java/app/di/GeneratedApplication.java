package app.di;

import android.app.Application;

import velnomex.hayk.app.framework.App;

public abstract class GeneratedApplication extends Application implements a8.b_2 {
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public void onCreate() {
    // Injection runs at most once per instance and before super.onCreate(). The cast requires this
    // object to be an App.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) c()).injectApplication(((App) this));
    }
    super.onCreate();
  }

  @Override
  public final Object c() {
    return componentManager.c();
  }
}
