/*
 * Base class supplying Hilt injection to RegistrationMenuFragment. The first attach creates a
 * context wrapper and runs inject. inject gets the component from a FragmentComponentManager made
 * lazily under a lock, casts it to RegistrationMenuComponent and injects the subclass a single
 * time. getContext returns the stored wrapper, and onGetLayoutInflater clones the inflater around
 * a new wrapper, so both the context and inflated views lead to this fragment's component.
 */
package com.lorderel.android.syreren.registration.pre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile, so componentManager can skip the lock once the field is set and still see a complete
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body only on the first call, whichever attach overload makes it.
   */
  private boolean injectionDone = false;

  /**
   * Null is tested twice, once before and once inside the lock, so that concurrent first calls end
   * up sharing one manager.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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

  /**
   * Does nothing once the wrapper exists, so the values from the first attach stay in force.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // A true value keeps getContext returning the wrapper after the fragment's base context is
      // cleared.
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Before any attach both conditions hold, so null is returned and no wrapper is built.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's view-model factory in front of the superclass factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ensures the wrapper exists before injection starts.
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure ContextWrapper didn't get re-attached with a different Activity as Context.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // Follows the host-activity check; a second call to inject here has no effect because
    // injectionDone is already set.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Set before the component runs, so an exception during injection prevents any retry.
      injectionDone = true;
      ((RegistrationMenuComponent) generatedComponent()).injectRegistrationMenuFragment((RegistrationMenuFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's clone gets a context that wraps the superclass inflater along with this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_RegistrationMenuFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_RegistrationMenuFragment(int contentLayoutId) {
    // Forwards the content layout id to Fragment.
    super(contentLayoutId);
  }
}
