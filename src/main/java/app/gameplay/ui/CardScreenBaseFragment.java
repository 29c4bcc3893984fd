/*
 * Supplies the Hilt wiring for a card-screen fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context so that lookups resolve through that
 * component. It injects the subclass on its first attach. Both onAttach overloads call
 * initContextWrapper and then CardScreenInjector, and they share the injected flag. getContext,
 * onGetLayoutInflater and the ViewModel factory all return Hilt-aware versions.
 */
package app.gameplay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import velnomex.hayk.app.presentation.gameplay.CardScreen;

public abstract class CardScreenBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and then kept, so onAttach(Activity) can compare its activity with
     * a later host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public CardScreenBaseFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContextFix was recorded. In that case the
        // kept wrapper is returned even while detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Returns the wrapper rather than the raw host context, so callers resolve bindings
        // through this fragment's component.
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once from the host context, at the same time the wrapper is
            // created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Setting the flag before injecting means a repeated attach, through either overload,
        // never injects twice.
        if (!injected) {
            injected = true;
            // The component must implement CardScreenInjector, and the concrete subclass must be a
            // CardScreen, or these casts throw.
            CardScreenInjector fragmentEntryPoint =
                    ((CardScreenInjector) generatedComponent());
            fragmentEntryPoint.injectCardScreen((CardScreen) this);
        }
    }

    public CardScreenBaseFragment(final int layoutResId) {
        super(layoutResId);
    }

    @Deprecated
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // On the first attach the wrapper is still null, so the check passes; later it fails only
        // if the new activity differs from the wrapper's.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CardScreenInjector fragmentEntryPoint =
                    ((CardScreenInjector) generatedComponent());
            fragmentEntryPoint.injectCardScreen((CardScreen) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated here reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
