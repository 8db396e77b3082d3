/*
 * Base class that hooks DietaryConcernForDietFragment into Hilt. Attaching wraps the host context,
 * lazily creates one component manager and injects the fragment's members a single time.
 * Afterwards, getContext and the layout inflater return the wrapper rather than the raw host
 * context.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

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

public abstract class Hilt_DietaryConcernForDietFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextAvailable;

  /**
   * Read without the lock on the fast path, so volatile makes a manager built on one thread fully
   * visible to others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_DietaryConcernForDietFragment() {
    super();
  }

  private void ensureContextWrapper() {
    // Only the first call with a null wrapper builds it. Later calls, even after detach, keep the
    // first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Returns null only when the base context is gone and the flag is false. Otherwise it builds
    // or reuses the wrapper; for example, after detach with the flag true, the old wrapper is
    // still returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can receive injected dependencies, passing the
    // superclass factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so repeat onAttach calls skip injection.
      injected = true;
      ((DietaryConcernForDietFragmentInjector) generatedComponent()).inject((DietaryConcernForDietFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when an existing wrapper belongs to a different activity
    // than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Forwards a layout resource id that Fragment inflates as its view.
   */
  Hilt_DietaryConcernForDietFragment(int i) {
    super(i);
  }
}
