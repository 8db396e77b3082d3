/*
 * Acts as the superclass of EvveVanTimingPanelBottomSheetDialog and hooks the fragment lifecycle
 * into Hilt. On attach, ensureContextWrapper wraps the host context, and then inject asks the
 * component from componentManager to fill the subclass's fields through
 * EvveVanTimingPanelBottomSheetDialog_GeneratedInjector. Afterwards, getContext and
 * onGetLayoutInflater hand out wrapped contexts, and view models come from Hilt's default fragment
 * factory. All state is per instance: the component manager, which is created under a lock, and
 * flags that make the wrapping and the injection happen only once.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for EvveVanTimingPanelBottomSheetDialog. It supplies a wrapped context, a lazily built
 * component and one-time field injection on attach.
 */
public abstract class Hilt_EvveVanTimingPanelBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * another thread published.
     */
    private volatile FragmentComponentManager component;

    private ContextWrapper baseContext;

    private final Object componentLock = new Object();

    /**
     * Set to true before the injector call, so the two onAttach overloads inject only once per
     * instance.
     */
    private boolean injected = false;

    private boolean isInjectedContext;

    Hilt_EvveVanTimingPanelBottomSheetDialog() {
    }

    private void ensureContextWrapper() {
        if (this.baseContext == null) {
            // Built once and never cleared, so a later attach reuses the wrapper made for the
            // first host.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach, isInjectedContext is still false, so this returns null. With
        // the get-context fix disabled, the wrapper from the earlier attach is still returned
        // after the fragment detaches.
        if (super.getContext() == null && !this.isInjectedContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.baseContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EvveVanTimingPanelBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectTimingPanelDialog((EvveVanTimingPanelBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment. In that case the wrapping and injection below already ran there and
        // are no-ops here; they do the work for hosts that are not activities.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        boolean sameActivity;
        // On the first attach baseContext is null and the check passes. A re-attach to a different
        // activity finds the old wrapper's activity and fails the state check, because the wrapper
        // is never rebuilt.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
