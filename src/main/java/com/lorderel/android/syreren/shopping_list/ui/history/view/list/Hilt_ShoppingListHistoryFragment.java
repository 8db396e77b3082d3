package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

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

/**
 * Base class for ShoppingListHistoryFragment. It owns the fragment's component and injects the
 * subclass once it is attached.
 */
public abstract class Hilt_ShoppingListHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * This field is volatile so the unlocked read in componentManager() sees a fully assigned
     * manager written by another thread.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean hasHiltContext;

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * The wrapper is built only once. Later attaches keep the first wrapper, so it stays tied to
     * the first context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it once under a lock.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each creating one.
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
     * Creates a new default {@link FragmentComponentManager}. Subclasses may override this to supply their own.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_ShoppingListHistoryFragment() {
        super();
    }

    /**
     * Gets this fragment's wrapped {@link Context}. Returns {@code null} if the fragment has no context and the
     * wrapped context is not to be kept.
     */
    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. In that case return null rather than wrap
        // null, unless the wrapped context is to be kept.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment, at most once.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injector call, so the second onAttach overload never injects
        // again.
        injected = true;
        ((ShoppingListHistoryGeneratedInjector) generatedComponent()).injectFragment((ShoppingListHistoryFragment) UnsafeCasts.unsafeCast(this));
    }

    /**
     * If an implementation of this class overrides {@link #onAttach(Context)} they must call super.onAttach(context).
     * Failing to do so will cause any injections of this Fragment to fail.
     */
    @Override
    public void onAttach(Context context) {
        // Call super first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach must reach the same activity. A fragment re-attached to another
        // activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
