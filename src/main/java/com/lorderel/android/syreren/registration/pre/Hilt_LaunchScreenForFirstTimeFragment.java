/*
 * Base class that gives LaunchScreenForFirstTimeFragment its Hilt injection. The first onAttach
 * builds a context wrapper. Then inject lazily creates the FragmentComponentManager and has
 * LaunchScreenForFirstTimeComponent fill the subclass. Later, getContext returns that wrapper and
 * onGetLayoutInflater clones the inflater around a wrapper, so both routes reach the fragment's
 * component.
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

public abstract class Hilt_LaunchScreenForFirstTimeFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Written once inside the synchronized block; volatile lets componentManager read it safely
   * without locking afterwards.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even though onAttach(Context) and onAttach(Activity) can both
   * fire for one attach.
   */
  private boolean injectionDone = false;

  /**
   * Lazy, thread-safe creation. The null test repeats inside the lock because another thread may
   * have created the manager while this one waited.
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
   * Runs its body only once; later calls, including reattaches, keep the first wrapper and flag.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Decides whether getContext falls back to the stored wrapper when the fragment's own
      // context is null.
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
    // With no attach yet, needsContextFallback is false and the base context is null, so null is
    // returned without creating a wrapper.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands DefaultViewModelFactories this fragment and the superclass factory; the result lets
    // Hilt-aware view models be created here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters only in that the wrapper exists before inject runs.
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
    // Reached only after the host check passes; the existing wrapper is kept and injection is
    // skipped if it already ran.
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Set before injection, so even a failed injection is never attempted again for this
      // instance.
      injectionDone = true;
      ((LaunchScreenForFirstTimeComponent) generatedComponent()).injectLaunchScreenForFirstTimeFragment((LaunchScreenForFirstTimeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater's context wraps the superclass inflater with this fragment. Layout
    // inflation therefore resolves against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LaunchScreenForFirstTimeFragment() {
    super();
  }
}
