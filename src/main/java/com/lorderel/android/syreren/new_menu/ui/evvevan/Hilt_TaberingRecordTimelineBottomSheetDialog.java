/*
 * Wires TaberingRecordTimelineBottomSheetDialog, the bottom-sheet fragment that extends this
 * class, into Hilt. Attaching drives everything: onAttach wraps the host context once, and then
 * inject casts the component to TaberingRecordTimelineBottomSheetDialog_GeneratedInjector and has
 * it fill the subclass's fields. Afterwards, getContext and onGetLayoutInflater return wrapped
 * contexts tied to this fragment, and view models are created through Hilt's default fragment
 * factory.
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

public abstract class Hilt_TaberingRecordTimelineBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile pairs with the lock in componentManager: a thread that sees a non-null value also
     * sees the finished manager.
     */
    private volatile FragmentComponentManager component;

    private ContextWrapper baseContext;

    private final Object componentLock = new Object();

    /**
     * Guards inject, so whichever onAttach overload runs first does the injection and later calls
     * return at once.
     */
    private boolean injected = false;

    private boolean isInjectedContext;

    Hilt_TaberingRecordTimelineBottomSheetDialog() {
    }

    private void ensureContextWrapper() {
        if (this.baseContext == null) {
            // Built from the host context at the first attach and then kept for the rest of the
            // fragment's life.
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

    /**
     * componentManager calls this at most once per instance, while holding the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix flag read at wrap time was
        // false.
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
            // The unchecked cast assumes this object is a TaberingRecordTimelineBottomSheetDialog,
            // the type the injector method takes.
            this.injected = true;
            ((TaberingRecordTimelineBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectTaberingRecordTimelineDialog((TaberingRecordTimelineBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // When a host activity exists, the superclass call here has already run
        // onAttach(Activity), so the two steps below find the wrapper and the injected flag
        // already set.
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
        // A wrapper left from an earlier attach that points at another activity means the fragment
        // was kept across hosts; the state check then throws with the message below.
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
