/*
 * Hooks dependency injection into SupportRequestsFragment's lifecycle. Either onAttach overload
 * first wraps the host context once and then calls inject. inject fetches the component from a
 * FragmentComponentManager created on first use and hands this fragment to
 * SupportRequestsFragment_GeneratedInjector, at most once per instance. Context lookups, layout
 * inflation and the default ViewModel factory are all routed through the manager's wrappers.
 */
package com.lorderel.android.syreren.ui.main.profile;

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

public abstract class Hilt_SupportRequestsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Flipped before injecting, so a second onAttach leaves already-injected fields untouched.
   */
  private boolean componentInjected;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean hasFallbackContext;

  Hilt_SupportRequestsFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the new activity must be the one it wraps; a different activity
    // fails checkState, since injected state is tied to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Wraps the host context once, on first use.
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the flag is false and the fragment has no host context, null is returned rather than
    // the stale wrapper.
    if (super.getContext() == null && !hasFallbackContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((SupportRequestsFragment_GeneratedInjector) generatedComponent()).injectSupportRequestsFragment((SupportRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first caller inside the lock creates the manager; the volatile write makes it visible
   * to unlocked reads afterwards.
   */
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a context wrapped around this fragment, so inflated views can resolve its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
