/*
 * Prepares ImmunityDialog, a subclass of this base, for injection as it attaches. The host context
 * is wrapped once and cached. inject then takes the component from a FragmentComponentManager that
 * is created on first use and calls the dialog's injector, guarded by a one-time flag. Inflaters
 * are cloned into wrappers around this fragment, and the default view model factory is Hilt's
 * fragment factory.
 */
package com.lorderel.android.syreren.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ImmunityDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stays false unless the fix was disabled when the wrapper was created, and then lets getContext
   * hand back the cached wrapper without a host context.
   */
  private boolean contextWrapperReady;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_ImmunityDialog() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while no host is attached, unless the fix is disabled and a wrapper was already
    // built.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Created at most once: the unlocked check is a fast path and the locked recheck settles races.
   * Subclasses can change the manager by overriding createComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Marked before the call, so a second attach, or both onAttach overloads running, injects
      // the dialog only once.
      injected = true;
      ((ImmunityDialog_GeneratedInjector) generatedComponent()).injectImmunityDialog(UnsafeCasts.<ImmunityDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Stops a dialog whose wrapper was built for an earlier activity from attaching to a new one,
    // since initContext would not rebuild that wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
