/*
 * Adds Hilt injection to RegistrationFinishFragment. onAttach creates a context wrapper and then
 * calls inject. inject takes the component from a FragmentComponentManager that is built lazily
 * under a lock, casts it to RegistrationFinishComponent and fills the subclass once. The stored
 * wrapper is what getContext returns, and the layout inflater is cloned around a wrapper too,
 * giving views and callers access to the fragment's component.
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

public abstract class Hilt_RegistrationFinishFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile so lock-free reads in componentManager see the fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice across the two onAttach overloads or repeated attaches.
   */
  private boolean injectionDone = false;

  /**
   * The first caller creates the manager under the lock; later callers get the cached one without
   * locking.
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
   * Runs its body only once; the first attach fixes the wrapper and the flag for the fragment's
   * lifetime.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Controls whether getContext still returns the wrapper when the base context is null.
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
    // Unattached and without the flag, null comes back; otherwise the wrapper is created if needed
    // and returned.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory through which Hilt can create view models, falling back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is in place before members are injected.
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
    // The host check has passed by this point; the wrapper is reused and injectionDone prevents a
    // second injection.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Marked done first, so a failing injection is not repeated on a later attach.
      injectionDone = true;
      ((RegistrationFinishComponent) generatedComponent()).injectRegistrationFinishFragment((RegistrationFinishFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a clone of the superclass inflater with a wrapping context for this fragment, leaving
    // the original as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_RegistrationFinishFragment() {
    super();
  }
}
