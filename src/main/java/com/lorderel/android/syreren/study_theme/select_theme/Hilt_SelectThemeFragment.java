package com.lorderel.android.syreren.study_theme.select_theme;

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
 * Base class for SelectThemeFragment. It holds the fragment's component and injects the subclass
 * on attach.
 */
public abstract class Hilt_SelectThemeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * This field is volatile so the unlocked first read in componentManager() never sees a
     * half-published manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean hasHiltContext;

    private boolean injected = false;

    private ContextWrapper contextWrapper;

    /**
     * Runs once. The first attached context fixes the wrapper for the fragment's lifetime.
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
        // Double-checked locking: the lock is only taken while the manager is still null, and the
        // recheck prevents creating two managers.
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

    Hilt_SelectThemeFragment() {
        super();
    }

    /**
     * Gets this fragment's wrapped {@link Context}. Returns {@code null} if the fragment has no context and the
     * wrapped context is not to be kept.
     */
    @Override
    public Context getContext() {
        // With no attached context, return null instead of wrapping null, unless the wrapped
        // context is to be kept.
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
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        injected = true;
        ((SelectThemeGeneratedInjector) generatedComponent()).injectFragment((SelectThemeFragment) UnsafeCasts.unsafeCast(this));
    }

    /**
     * If an implementation of this class overrides {@link #onAttach(Context)} they must call super.onAttach(context).
     * Failing to do so will cause any injections of this Fragment to fail.
     */
    @Override
    public void onAttach(Context context) {
        // Call super first, since the wrapper is built from super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that resolves to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the fragment's default view.
     */
    Hilt_SelectThemeFragment(int layout) {
        super(layout);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must reach the same activity as the existing wrapper, or this check
        // throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

}
