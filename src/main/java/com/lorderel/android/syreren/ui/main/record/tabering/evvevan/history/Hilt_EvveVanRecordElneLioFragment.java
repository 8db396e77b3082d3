/*
 * Base class the history fragment extends so Hilt can inject it. Attaching creates a context
 * wrapper, lazily sets up the component manager and injects fields once through
 * EvveVanRecordElneLioFragment_GeneratedInjector. Afterwards context lookups and layout inflation
 * use Hilt wrappers, and view model creation goes through DefaultViewModelFactories. The wrapper
 * must exist before injection, which is why initContext precedes inject in both attach paths.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvveVanRecordElneLioFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first use and reused for the rest of this fragment's life.
     */
    private ContextWrapper contextWrapper;
    /**
     * When false, getContext reports null once the fragment's base context is gone.
     */
    private boolean contextUsable;
    /**
     * Volatile so threads checking it outside the lock see a completely built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_EvveVanRecordElneLioFragment() {
    }

    private void initContext() {
        // A wrapper already built is never replaced, even if the base context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock makes sure only one manager is ever created
            // when threads race here.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null is returned only if the base context is null and the flag is off; otherwise the
        // cached or newly made wrapper is returned.
        if (super.getContext() == null && !this.contextUsable) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to DefaultViewModelFactories, so view models requested through
        // this fragment go through the Hilt-aware factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Marking the flag before the injector runs makes repeated or nested calls do nothing.
            this.injected = true;
            ((EvveVanRecordElneLioFragment_GeneratedInjector) generatedComponent()).injectFragment((EvveVanRecordElneLioFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Both onAttach overloads can run for one attach; the injected flag prevents double
        // injection.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapped context, so they resolve dependencies through this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity throws IllegalStateException, because the cached
        // wrapper is tied to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
