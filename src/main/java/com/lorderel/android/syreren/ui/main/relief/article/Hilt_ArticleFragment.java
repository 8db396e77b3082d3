/*
 * Base fragment that gives ArticleFragment its Hilt dependencies. On attach it wraps the host
 * context in a component-aware ContextWrapper. It then injects the fragment through
 * ArticleFragment_GeneratedInjector, using a FragmentComponentManager that it creates on first
 * use. getContext and the layout inflater both hand out component-aware contexts. The default view
 * model factory is replaced with Hilt's, so injected view models can be built. Only the component
 * manager is guarded for threads; the context fields are set on the first attach and never reset.
 */
package com.lorderel.android.syreren.ui.main.relief.article;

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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class of ArticleFragment that sets up its Hilt component and injects it on attach.
 */
public abstract class Hilt_ArticleFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    private boolean hasBaseContext;

    /**
     * Both onAttach overloads call inject(), so this flag keeps injection to one pass per
     * instance.
     */
    private boolean injected = false;

    Hilt_ArticleFragment() {
    }

    Hilt_ArticleFragment(int viewLayoutId) {
        super(viewLayoutId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            // Built only once; a later attach reuses this wrapper, which is why onAttach(Activity)
            // checks that the activity still matches.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled and a wrapper was already
        // built.
        if (super.getContext() == null && !hasBaseContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a fragment that already has a wrapper is attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware context, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is only taken while no manager exists yet.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call. The cast throws ClassCastException if the component
            // does not implement ArticleFragment_GeneratedInjector.
            injected = true;
            ((ArticleFragment_GeneratedInjector) generatedComponent()).injectArticleFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds injected view models and passes other requests to the fragment's
        // own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
