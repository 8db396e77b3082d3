/*
 * Connects RegisteredOnboardingFragment to Hilt injection. On the first attach it wraps the host
 * context and lazily builds a FragmentComponentManager. It then casts the component returned by
 * generatedComponent to RegisteredOnboardingFragmentInjector and lets it fill the fragment's
 * members. getContext and the layout inflater both hand out wrappers tied to this fragment, so
 * code reaching the context through either path sees the fragment-level component. The manager and
 * the context wrapper are each created once per instance, and injection runs at most once.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisteredOnboardingFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;
  private boolean needsContextFallback;

  /**
   * Volatile, so the unlocked read in componentManager never sees a half-built manager published
   * by another thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach, as the
   * framework's onAttach(Context) can also call onAttach(Activity).
   */
  private boolean injectionDone = false;

  /**
   * Constructor for subclasses to call.
   */
  Hilt_RegisteredOnboardingFragment() {}

  /**
   * Double-checked locking. The outer null test skips the lock once the manager exists. The inner
   * test stops two racing threads from each calling createComponentManager.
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

  /**
   * A custom implementation can override this to create their own component manager itself.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Generic Fragment stuff below here

  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context as the wrapper. It decides whether getContext keeps
      // returning the wrapper after the base context has become null.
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
    // Before any attach the flag is still false, so an unattached fragment returns null. After
    // attach with the fix disabled, the old wrapper is returned even once the base context is
    // null.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models requested through this fragment can be
    // supplied by Hilt, with the default factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, so getContext already returns it by the time injection
    // or later lifecycle calls use it.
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
    // When the check passes, the wrapper from the first attach is kept; it is never rebuilt for a
    // new host.
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // The flag is set before the injector runs, so an exception thrown during injection is not
      // retried on a later attach.
      injectionDone = true;
      // The component must implement the injector interface, otherwise this cast throws
      // ClassCastException.
      RegisteredOnboardingFragmentInjector injector = (RegisteredOnboardingFragmentInjector) generatedComponent();
      RegisteredOnboardingFragment uncheckedFragment = (RegisteredOnboardingFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater returned by the superclass is left as it is. Views are inflated through a clone
    // whose context wraps it, so they can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
