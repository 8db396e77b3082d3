/*
 * Base fragment that connects RecipeBookmarkBoxDetailFragment to Hilt. On attach it wraps the host
 * context with the fragment's component, then injects the subclass's fields once through the
 * component's injector. The component manager is created lazily and kept for the fragment's life.
 * getContext, the layout inflater and the default view-model factory all go through that wrapped
 * context or component, so views and view models built for the subclass see the injected graph.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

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

public abstract class Hilt_RecipeBookmarkBoxDetailFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private boolean contextAttached;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManagerHolder;

    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this fragment.
     */
    Hilt_RecipeBookmarkBoxDetailFragment() {
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the getContext fix flag is disabled this stays true, and getContext keeps
            // returning the cached wrapper even after the host context becomes null.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Uses double-checked locking: the lock is taken only while no manager exists yet, so every
     * later call returns the same instance.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and with the fix enabled; otherwise it builds the
        // wrapper on first use.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting because the super call in onAttach(Context) leads
            // to onAttach(Activity), so both paths call inject and only the first does any work.
            injected = true;
            ((RecipeBookmarkBoxDetailFragment_GeneratedInjector) generatedComponent()).injectFragment((RecipeBookmarkBoxDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-bearing wrapper so that views inflated for this
        // fragment can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; reattaching to a
        // different activity fails this check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
