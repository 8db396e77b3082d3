/*
 * Base Fragment for ProfileInputFragment that hooks Hilt field injection into attach. The first
 * onAttach builds a ContextWrapper around the host context and records the FragmentGetContextFix
 * flag. inject then asks the lazily created FragmentComponentManager for the generated component
 * and calls ProfileInputFragmentInjector on this fragment once. The wrapped context is what
 * getContext returns and what the layout inflater is cloned with, and default view-model factories
 * go through Hilt.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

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

public abstract class Hilt_ProfileInputFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager set under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Decides whether getContext keeps returning the wrapper once the fragment is detached.
   */
  private boolean disableContextFix;

  /**
   * Makes inject idempotent across repeated onAttach calls on the same instance.
   */
  private boolean injected = false;

  Hilt_ProfileInputFragment() {
  }

  Hilt_ProfileInputFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach, when there is no wrapper, or when the new activity matches the
    // wrapped one; otherwise it throws IllegalStateException, because a retained fragment would
    // keep a component tied to the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Only the first call builds the wrapper; its context comes from the plain Fragment getter,
    // not this override.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when detached with the fix enabled; in every other case the call makes
    // sure the wrapper exists and returns it.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper that can resolve the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: createComponentManager runs at most once, even if several threads
    // race here.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Overridable hook that supplies the manager; componentManager caches whatever it returns.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is flipped first, so a re-entrant call during injection returns at once.
      injected = true;
      ProfileInputFragmentInjector injector = (ProfileInputFragmentInjector) generatedComponent();
      // Assumes this instance is a ProfileInputFragment, as the injector's parameter type
      // requires.
      ProfileInputFragment uncheckedThis = (ProfileInputFragment) UnsafeCasts.unsafeCast(this);
      injector.injectProfileInputFragment(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
