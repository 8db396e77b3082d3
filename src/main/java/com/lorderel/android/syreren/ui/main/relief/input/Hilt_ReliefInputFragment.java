/*
 * Base fragment that connects ReliefInputFragment to its Hilt component. Attaching sets up one
 * context wrapper over the host context and then runs injection once. The injection uses a
 * component manager created lazily under a lock. getContext and onGetLayoutInflater expose wrapped
 * contexts, and view models are produced through Hilt's fragment factory wrapped around the
 * default one.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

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

public abstract class Hilt_ReliefInputFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Only assigned in setupContextWrapper. While false, getContext returns null once the fragment's
   * base context is gone.
   */
  private boolean hasHiltContext;

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  Hilt_ReliefInputFragment() {

  }

  Hilt_ReliefInputFragment(int layoutId) {
    super(layoutId);
  }

  private void setupContextWrapper() {
    if (contextWrapper == null) {
      // Built only the first time, while contextWrapper is null; later attaches keep the original
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // A second null check under the lock ensures only one manager is created even when several
        // threads pass the outer check.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes trivially. A later attach must find the same activity behind the
    // existing wrapper, or checkState throws.
    boolean wrapperMatchesActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        wrapperMatchesActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater playoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this fragment instead of the plain inflater
    // context.
    return playoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(playoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager on first use if attach has not already done so.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    setupContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The injected flag guards against double injection across both onAttach overloads. The cast
      // requires the object to be a ReliefInputFragment.
      injected = true;
      ((ReliefInputFragment_GeneratedInjector) generatedComponent()).injectFragment((ReliefInputFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
