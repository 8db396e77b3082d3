/*
 * Base class that connects the image analysis fragment to Hilt. On attach it wraps the host
 * context, lazily creates a FragmentComponentManager and injects the fragment's members through
 * that component once. getContext and the layout inflater both hand out the wrapping context, so
 * anything below the fragment resolves through its component. The default view model factory is
 * replaced with Hilt's. The concrete fragment must subclass this class, because inject() casts
 * this to it.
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

public abstract class Hilt_EvvevanRecordDishByTelletiaImageAnalysisFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, so later attaches reuse it; onAttach(Activity)
   * checks that it still belongs to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag; when it is true, getContext keeps returning the stored
   * wrapper even after the host context is gone.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EvvevanRecordDishByTelletiaImageAnalysisFragment() {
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
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock stops two threads from creating two managers.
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
    // Before the first attach both conditions hold, so null is returned; after detach, the result
    // depends on the flag read in initComponentContext.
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
   * The injected flag limits injection to a single run, since both onAttach overrides reach this
   * method.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EvvevanRecordDishByTelletiaImageAnalysisFragment_GeneratedInjector) this.generatedComponent()).injectFragment((EvvevanRecordDishByTelletiaImageAnalysisFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) itself calls onAttach(Activity) when the host has an activity, so
    // injection usually happens inside this super call and the next two lines do nothing.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views it inflates see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
    // activity, because that wrapper would otherwise be reused.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
