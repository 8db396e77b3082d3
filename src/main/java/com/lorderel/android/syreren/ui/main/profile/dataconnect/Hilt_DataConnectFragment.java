/*
 * Base class that hooks DataConnectFragment into Hilt. Attaching wraps the host context and then
 * runs the component's injector once. The component comes from a FragmentComponentManager that is
 * built lazily and cached. Contexts returned by getContext and by the layout inflater are wrapped
 * around this fragment. Hilt's view model factory wraps the default one. onAttach(Activity)
 * refuses a second attach to a different activity.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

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

public abstract class Hilt_DataConnectFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * True when the getContext fix flag reports disabled. In that case getContext keeps handing out
   * the cached wrapper after the base context is gone; otherwise it returns null then.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  Hilt_DataConnectFragment() {
  }

  private void initializeContextHolder() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      // The volatile field and the second null check inside the lock ensure only one manager is
      // created even under concurrent calls.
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
    // Hilt's factory takes the fragment's usual factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextHolder();
    inject();
  }

  protected void inject() {
    // Since both onAttach overloads reach this method, the flag limits field injection to a single
    // run per fragment.
    if (!injected) {
      injected = true;
      ((DataConnectFragment_GeneratedInjector) generatedComponent()).injectDataConnectFragment((DataConnectFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context wrapped around this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Any wrapper from an earlier attach must resolve to this same activity, or checkState fails
    // with the shown message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextHolder();
    inject();
  }
}
