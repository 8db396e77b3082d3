/*
 * Injection base class for LaunchScreenFragment. Attaching wraps the host context, lazily creates
 * a FragmentComponentManager and, on the first attach only, has LaunchScreenComponent inject the
 * subclass. Afterwards getContext serves the stored wrapper and the layout inflater is cloned
 * around a fresh wrapper, so views and callers reach the same fragment component. Both
 * constructors simply forward to Fragment.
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

public abstract class Hilt_LaunchScreenFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile, so a thread that sees the field non-null without locking also sees the manager's
   * finished state.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard; both onAttach overloads call inject, and only the first call injects.
   */
  private boolean injectionDone = false;

  /**
   * Outer test avoids locking on the common path. The inner test keeps a second thread from
   * replacing a manager that the first thread has just created.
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
   * A no-op once the wrapper exists, so the wrapper and flag always reflect the first attach.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this reports true, getContext returns the old wrapper even after the fragment loses
      // its base context.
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
    // Returns null for an unattached fragment that has no fallback flag set; otherwise it makes
    // sure the wrapper exists and returns it.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory that tries Hilt's bindings for view models first and uses the superclass
    // factory otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Sets up the wrapper before the component injects members.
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
    // Only runs once the host check has passed; a repeat call is harmless because inject checks
    // injectionDone.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Flag first, then injection. An exception from the component therefore does not lead to a
      // second attempt.
      injectionDone = true;
      ((LaunchScreenComponent) generatedComponent()).injectLaunchScreenFragment((LaunchScreenFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater with a context that wraps it and this fragment, leaving the
    // original unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LaunchScreenFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LaunchScreenFragment(int contentLayoutId) {
    // Passes the content layout id through to Fragment unchanged.
    super(contentLayoutId);
  }
}
