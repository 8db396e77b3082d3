/*
 * Base class that hooks the icon-selection fragment into Dagger Hilt. On attach it wraps the host
 * context and then has its fragment component inject the fields of ProfileIconSelectFragment. One
 * lazily built component manager serves both generatedComponent and inject. The same kind of
 * wrapped context is handed out by getContext and by the layout inflater, so inflated views see
 * the fragment's components.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProfileIconSelectFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on the first attach and kept from then on; getContext returns it and the Activity
   * overload of onAttach checks it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is built. When the library's context fix is disabled, it lets
   * getContext keep returning the wrapper after detach.
   */
  private boolean contextAvailable;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager; creation itself
   * is serialized on componentManagerLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** Whether to inject the fragment. */
  private boolean injected = false;

  Hilt_ProfileIconSelectFragment() {
  }

  Hilt_ProfileIconSelectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // The null check makes each later attach reuse the first wrapper instead of wrapping a new
    // context.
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
   * Subclasses may override this; componentManager calls it at most once per instance.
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
    // Returns null while detached, unless the fix is disabled; in that case the wrapper kept from
    // the last attach is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so view models that Hilt provides can be built for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so a second call does not inject again. That second call can come
    // from the other onAttach overload, since the framework may invoke both.
    if (!injected) {
      injected = true;
      ((ProfileIconSelectFragmentComponent) generatedComponent()).injectFragment((ProfileIconSelectFragment) UnsafeCasts.unsafeCast(this));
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
    // A repeat attach must go to the same activity that the existing wrapper holds; any other
    // activity fails this state check with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views it inflates resolve the same components as
    // getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
