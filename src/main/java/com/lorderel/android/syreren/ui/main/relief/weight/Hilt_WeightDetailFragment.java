/*
 * Lets the weight detail fragment take part in Hilt injection. Attaching wraps the host context,
 * confirms that the activity has not changed, and injects WeightDetailFragment once via
 * WeightDetailFragment_GeneratedInjector. The component comes from a FragmentComponentManager
 * created on first request. getContext, the inflater and the default ViewModel factory are
 * redirected to Hilt-aware versions tied to this fragment.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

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

public abstract class Hilt_WeightDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix at first init; it decides whether getContext may return the
   * wrapper while detached.
   */
  private boolean hasBaseContext;

  /**
   * Keeps injection to one call even though both onAttach overloads invoke inject.
   */
  private boolean injected = false;

  Hilt_WeightDetailFragment() {
  }

  /**
   * Hands a layout id to Fragment so that layout is inflated for the fragment's view.
   */
  Hilt_WeightDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked creation: the lock plus the second null check make racing first calls share one
   * manager.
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

  @Override
  public Context getContext() {
    // Both conditions must hold for null: no host context and the fix flag off.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory, so ViewModels that Hilt does not handle still fall
    // back to it.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the flag before injecting, so a repeat call skips injection even if the first injection
   * threw.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WeightDetailFragment_GeneratedInjector) generatedComponent()).injectFragment((WeightDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone, so the original inflater's context is left unchanged.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // On re-attach, the existing wrapper's activity must equal the new one, or checkState fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
