/*
 * Base class that connects the keyword fragment to Hilt. It wraps the host context on attach,
 * lazily builds a FragmentComponentManager and injects the fragment through that component at most
 * once. The same wrapper is returned from getContext and used for layout inflation, so lookups
 * below the fragment go through its component. The default view model factory is swapped for
 * Hilt's. Only EvvevanRecordDishByTelletiaKeywordFragment can be the concrete subclass, because
 * inject() casts this to it.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EvvevanRecordDishByTelletiaKeywordFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once on first attach and kept afterwards; onAttach(Activity) verifies that it still wraps
   * the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from the FragmentGetContextFix flag; when it is true, getContext returns the stored
   * wrapper even after the host context has gone to null.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EvvevanRecordDishByTelletiaKeywordFragment() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the ComponentManager for this class.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the common path skip the lock; the recheck under the lock stops
    // concurrent callers from building two managers.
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
   * Creates the ComponentManager for this class.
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
    // Returns null before the first attach; after detach, null is returned only while the flag is
    // false.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overrides call this method, and the flag ensures the component injects the
   * fragment only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EvvevanRecordDishByTelletiaKeywordFragment_GeneratedInjector) this.generatedComponent()).injectFragment((EvvevanRecordDishByTelletiaKeywordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The super call reaches onAttach(Activity) when the host has an activity, which usually
    // performs the injection; these follow-up calls then have no effect.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper tied to this fragment, so inflated views can
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects an attach to a different activity while an old wrapper is still held, throwing
    // IllegalStateException instead of reusing that wrapper.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
