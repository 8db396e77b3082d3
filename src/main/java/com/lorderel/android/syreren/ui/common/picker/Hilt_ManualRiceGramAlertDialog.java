/*
 * Base DialogFragment for ManualRiceGramAlertDialog that connects it to the fragment component. On
 * attach it wraps the host context in a component-aware ContextWrapper and injects fields once.
 * getContext and the layout inflater then hand out that wrapper, and view models come from a
 * factory wrapping the default one. The component manager is built lazily under a lock, and the
 * wrapper is built lazily on first need.
 */
package com.lorderel.android.syreren.ui.common.picker;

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

public abstract class Hilt_ManualRiceGramAlertDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean baseContextSet;

  private final Object lock = new Object();

  /**
   * Volatile, so a thread that skips the lock in componentManager still sees a fully assigned
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  Hilt_ManualRiceGramAlertDialog() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the FragmentGetContextFix flag at the moment the wrapper is built, and getContext
      // reads it later.
      baseContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked: the outer test avoids locking once the manager is set, and the inner test
      // stops two threads from each creating one.
      synchronized (lock) {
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
    // Returns null only when the base context is null and the flag is false. When the flag is
    // true, the existing wrapper is still returned even though super.getContext() is null.
    if (super.getContext() == null && !baseContextSet) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ManualRiceGramAlertDialog_GeneratedInjector) generatedComponent()).inject((ManualRiceGramAlertDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super must run first so that super.getContext() is non-null when ensureContext builds the
    // wrapper.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so the views it inflates see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with this message when an earlier wrapper belongs to another activity. A first attach
    // has no wrapper yet and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The injected flag keeps a second attach callback from injecting again.
    inject();
  }
}
