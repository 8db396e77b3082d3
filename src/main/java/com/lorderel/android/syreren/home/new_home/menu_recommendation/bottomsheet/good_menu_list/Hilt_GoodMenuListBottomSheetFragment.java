/*
 * Connects a bottom sheet dialog fragment to an injection component and routes its context,
 * inflater and ViewModel factory through it. On attach, the host context is wrapped once and the
 * GoodMenuListBottomSheetFragment subclass is injected once via GoodMenuListComponent. A single
 * lazily created component manager backs both generatedComponent and inject.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GoodMenuListBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first initBaseContext call after attach and kept afterwards;
     * onAttach(Activity) compares its activity with the new one.
     */
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();
    /**
     * Fixed when the wrapper is built; if true, getContext keeps handing out the cached wrapper
     * after the superclass context goes null.
     */
    private boolean contextFixApplied;
    /**
     * volatile makes the double-checked read in componentManager see only a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Ensures injection happens once even though both onAttach overloads call inject.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    Hilt_GoodMenuListBottomSheetFragment() {
    }

    // Wraps the host context once so injected dependencies resolve through this fragment
    private void initBaseContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs at most once, under the lock in componentManager; subclasses may override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is false, so a missing superclass context makes this return
        // null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initBaseContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast of this is unchecked, so an instance that is not a GoodMenuListBottomSheetFragment
     * fails with ClassCastException during attach.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GoodMenuListComponent) generatedComponent()).injectGoodMenuListFragment((GoodMenuListBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before inject so it already exists when the component fills the
        // fields.
        initBaseContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper tied to this fragment as their context, not the inflater's
        // original context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // True only if a wrapper already exists and belongs to another activity; for example, a
        // fragment kept through activity recreation trips checkState, which throws
        // IllegalStateException.
        if (!(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initBaseContext();
        inject();
    }
}
