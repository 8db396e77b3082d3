/*
 * Gives FoodFragment, which subclasses it, its dependencies and its component-aware contexts.
 * Either onAttach overload first wraps the host context once, then injects, and a flag keeps
 * injection to a single pass. The component comes from a FragmentComponentManager built lazily
 * under a lock and is cast to the injector interface. getContext and the layout inflater both hand
 * out wrappers around this fragment, so lookups made through them reach its component. View models
 * come from Hilt's fragment factory, which falls back to the framework default.
 */
package com.lorderel.android.syreren.ui.main.food;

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
 * Base for FoodFragment; it injects on attach and exposes wrapped contexts.
 */
public abstract class Hilt_FoodFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * True only if the wrapper was made while the get-context fix was disabled; in that case
   * getContext keeps returning the wrapper after the host context is gone.
   */
  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_FoodFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null: with the fix enabled this returns null, and with
    // it disabled it returns the old wrapper.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper, so views inflated through the clone get a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper from one activity already exists and the fragment attaches to another,
    // because the wrapper is built only once and would still point at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Returns the Hilt-generated {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    // The flag is set before injecting, so the second onAttach overload or a repeated attach does
    // nothing.
    if (!injected) {
      injected = true;
      FoodFragment_GeneratedInjector injector = (FoodFragment_GeneratedInjector) generatedComponent();
      FoodFragment fragment = (FoodFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
