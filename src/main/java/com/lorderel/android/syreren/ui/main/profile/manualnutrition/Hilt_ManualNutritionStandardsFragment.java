/*
 * Base class that hooks ManualNutritionStandardsFragment into Hilt, with an extra constructor that
 * takes a layout id. On attach it wraps the host context and injects the fragment's fields exactly
 * once, through the component held by a lazily created, cached FragmentComponentManager.
 * getContext and the layout inflater return contexts wrapped around this fragment. The default
 * view model factory is wrapped so Hilt can supply view models. onAttach(Activity) guards against
 * reattaching to a different activity.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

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

public abstract class Hilt_ManualNutritionStandardsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set from the getContext fix flag. When true, getContext returns the cached wrapper even with
   * no base context; when false, it returns null in that case.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  Hilt_ManualNutritionStandardsFragment() {
  }

  /**
   * Forwards the layout resource id to Fragment's layout-taking constructor.
   */
  Hilt_ManualNutritionStandardsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContextHolder() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      // Double-checked locking over the volatile field means at most one manager is ever created
      // for this fragment.
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager.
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
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeContextHolder();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's usual factory is handed to Hilt's factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextHolder();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads call here, so this flag keeps the injector from running twice.
    if (!injected) {
      injected = true;
      ((ManualNutritionStandardsFragment_GeneratedInjector) generatedComponent()).injectManualNutritionStandardsFragment((ManualNutritionStandardsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped around this fragment, so inflated views see
    // it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to the same activity; a different one makes
    // checkState fail with the shown message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextHolder();
    inject();
  }
}
