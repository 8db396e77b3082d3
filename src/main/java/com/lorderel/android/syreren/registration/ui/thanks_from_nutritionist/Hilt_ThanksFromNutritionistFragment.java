/*
 * Wires ThanksFromNutritionistFragment into Hilt. On attach it wraps the host context, gets the
 * component from a lazily built FragmentComponentManager and injects the fragment through
 * ThanksFromNutritionistComponent. getContext and onGetLayoutInflater hand out context wrappers
 * tied to this fragment, and view-model creation goes through DefaultViewModelFactories.
 * baseContext and injected are set on the first attach and are never reset here, so a later attach
 * to a different activity fails the state check in onAttach(Activity).
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThanksFromNutritionistFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once and kept for the fragment's lifetime;
     * onAttach(Activity) compares the activity inside it with the newly passed one.
     */
    private ContextWrapper baseContext;
    /**
     * Holds the FragmentGetContextFix flag read when baseContext was built; while it is false,
     * getContext returns null once the fragment has no host context.
     */
    private boolean contextReady;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager without taking
     * the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and one attach can run both; this flag makes only the
     * first call inject.
     */
    private boolean injected = false;

    Hilt_ThanksFromNutritionistFragment() {
    }

    Hilt_ThanksFromNutritionistFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once baseContext exists, so the wrapper reflects the context present at the
     * first call; the onAttach overrides call it after super.onAttach has given the fragment its
     * host.
     */
    private void initializeContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the manager exists, and the
     * inner test stops two racing threads from each building one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called by componentManager only while nothing is cached, so an override's result is kept for
     * the fragment's lifetime.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null only when the superclass has no context and contextReady is false; otherwise it
     * builds the wrapper if needed and returns it, so with contextReady true the old wrapper keeps
     * coming back after detach.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    /**
     * Passes the superclass's default factory to DefaultViewModelFactories, which returns the
     * factory used for this fragment's view models.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the component call, so a call that throws is not retried; the
        // cast assumes this object is a ThanksFromNutritionistFragment.
        if (!this.injected) {
            this.injected = true;
            ((ThanksFromNutritionistComponent) generatedComponent()).inject((ThanksFromNutritionistFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    /**
     * Clones the inflater with a wrapper around its own context, so views inflated for this
     * fragment get a context linked to this fragment's component manager.
     */
    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        boolean sameActivity = true;
        // Only a repeat attach can fail here: baseContext comes from an earlier attach, and the
        // activity found in it must be the one passed now.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so an attach to a different activity fails before injection is
        // attempted; on a repeat attach both calls do nothing.
        initializeContext();
        inject();
    }
}
