/*
 * Hooks YourNutritionStandardFragment into Hilt. Attaching builds a context wrapper once and then
 * injects the fragment through YourNutritionStandardComponent, which it takes from a
 * FragmentComponentManager that is created on first use and cached. The wrapper also backs
 * getContext, a wrapped copy of the layout inflater is returned, and view models get their factory
 * from DefaultViewModelFactories. Nothing here clears the stored wrapper or the injected flag, so
 * attaching later to another activity trips the precondition in onAttach(Activity).
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard;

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

public abstract class Hilt_YourNutritionStandardFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first initializeContext call and kept afterwards; it is the reference that
     * onAttach(Activity) checks the incoming activity against.
     */
    private ContextWrapper baseContext;
    /**
     * Value of FragmentGetContextFix for the host context when the wrapper was made; false means
     * getContext gives null once the superclass context is gone.
     */
    private boolean contextReady;
    /**
     * Read without the lock in componentManager, so it is volatile to make a published manager
     * visible to other threads.
     */
    private volatile FragmentComponentManager cachedComponentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even though both onAttach overloads call inject during one
     * attach.
     */
    private boolean injected = false;

    Hilt_YourNutritionStandardFragment() {
    }

    Hilt_YourNutritionStandardFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Skips work once the wrapper exists, so later host contexts are never rewrapped; callers run
     * it only after super.onAttach has supplied a context.
     */
    private void initializeContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check avoids locking after creation, and the second, under the lock, keeps
     * concurrent first calls from each building a manager.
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
     * Reached only from componentManager while no manager is cached; whatever it returns is stored
     * and reused.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Gives null only if the superclass context is null and contextReady is false; in every other
     * case it lazily creates the wrapper and returns it, even after detach when contextReady is
     * true.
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
     * Lets DefaultViewModelFactories pick the factory for this fragment's view models, giving it
     * the superclass default as the delegate.
     */
    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting the flag first means a failed inject is not retried; the cast relies on this
        // instance being a YourNutritionStandardFragment.
        if (!this.injected) {
            this.injected = true;
            ((YourNutritionStandardComponent) generatedComponent()).inject((YourNutritionStandardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    /**
     * Returns a copy of the inflater whose context is a wrapper tied to this fragment's component
     * manager, used for views inflated for this fragment.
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
        // With no stored wrapper this is a first attach and passes; otherwise the activity inside
        // the stored wrapper must equal the one passed in.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after the check, so a mismatched activity fails before any injection; on a
        // same-activity repeat, both calls are no-ops.
        initializeContext();
        inject();
    }
}
