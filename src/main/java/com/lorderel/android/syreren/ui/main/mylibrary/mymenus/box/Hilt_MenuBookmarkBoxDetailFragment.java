/*
 * Wires dependency injection into the fragment's lifecycle. On attach it wraps the host context,
 * then asks the lazily built component manager for the component and injects the fragment once.
 * getContext and the layout inflater hand out wrappers tied to this fragment instead of the raw
 * host context, so inflated views and context lookups can reach the fragment's component. The
 * default ViewModel factory is replaced as well, so ViewModels can be built from that component.
 * The component manager is the one piece shared across threads, through a volatile field and a
 * lock.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MenuBookmarkBoxDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from the context-fix flag when the wrapper is first built; when true, getContext keeps
     * returning the existing wrapper even once super.getContext() is null, for example after
     * detach.
     */
    private boolean hasBaseContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run during one attach and both call inject, so this flag keeps
     * injection to a single pass.
     */
    private boolean injected = false;

    Hilt_MenuBookmarkBoxDetailFragment() {
    }

    private void initContextWrapper() {
        // The wrapper is built once and then reused, which is why onAttach(Activity) checks that a
        // reattach targets the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Runs at most once, under the lock in componentManager; subclasses may override it to supply
     * a different manager.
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
        // Before attach, or after detach when the flag is off, this reports no context rather than
        // wrapping a null base.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast assumes the component implements this fragment's injector interface; unsafeCast
     * narrows this to the concrete fragment type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MenuBookmarkBoxDetailFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is created.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment wrapper gives inflated views a context that can
        // resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity; a retained
        // fragment reattached to a new activity fails here instead of keeping a stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
