/*
 * Base class that connects the freemium-limit recipe fragment to Dagger Hilt. Attaching wraps the
 * host context and then injects the fields of FreemiumLimitRecipeFragment through its fragment
 * component. generatedComponent and inject both go through one component manager, which is created
 * lazily. getContext and the layout inflater expose wrapped contexts, so views and callers inside
 * the fragment reach the same components.
 */
package com.lorderel.android.syreren.recipe;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FreemiumLimitRecipeFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created once, on the first attach, and kept after detach; getContext returns it and the
   * Activity overload of onAttach checks it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured only when the wrapper is created. When the context fix is disabled, it allows the
   * wrapper to be returned after detach.
   */
  private boolean contextAvailable;

  /**
   * Volatile so callers that skip the lock still see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** Whether to inject the fragment. */
  private boolean injected = false;

  Hilt_FreemiumLimitRecipeFragment() {
  }

  private void initContextWrapper() {
    // Later attaches reuse the first wrapper because of this check.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager invokes it at most once per instance.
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
    // A detached fragment yields null unless the fix is disabled, in which case the retained
    // wrapper is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so Hilt-provided view models can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the component call means a repeat call, for example from the other
      // onAttach overload, skips injection.
      injected = true;
      ((FreemiumLimitRecipeFragmentComponent) generatedComponent()).injectFragment((FreemiumLimitRecipeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A re-attach must target the activity already held by the wrapper; a different activity fails
    // this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so inflated views resolve through the fragment's
    // components.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
