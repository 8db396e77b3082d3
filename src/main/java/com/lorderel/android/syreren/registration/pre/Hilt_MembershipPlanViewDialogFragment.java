/*
 * Hilt base for MembershipPlanViewDialogFragment, built on DialogFragment. The first attach wraps
 * the host context. A lazily created FragmentComponentManager then supplies the component, which
 * is cast to MembershipPlanViewDialogFragmentComponent and injects the subclass once. getContext
 * serves the stored wrapper, and onGetLayoutInflater clones the inflater around a wrapper, so the
 * dialog's views resolve against the same component. Both constructors just forward to
 * DialogFragment.
 */
package com.lorderel.android.syreren.registration.pre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MembershipPlanViewDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile so that a manager published under the lock is visible in full to later lock-free
   * reads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guard that keeps inject from injecting twice when both attach overloads fire.
   */
  private boolean injectionDone = false;

  /**
   * Creates the manager at most once per instance. The inner null check covers a thread that
   * waited on the lock while another thread created the manager.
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
   * Whatever this returns is cached by componentManager and reused for every later call.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Sets the wrapper and fallback flag on the first call only; reattaching does not refresh them.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When true, getContext keeps returning the wrapper after the dialog loses its base context.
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
    // Null only when there is no base context and no fallback flag, as before the first attach.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt provide view models for this dialog, and delegates other requests to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is ready before inject runs.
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
    // Reached only if the activity is unchanged or no wrapper existed yet; injection is skipped if
    // it already happened.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // The flag goes first, so an exception during injection is never retried for this dialog.
      injectionDone = true;
      ((MembershipPlanViewDialogFragmentComponent) generatedComponent()).injectMembershipPlanViewDialogFragment((MembershipPlanViewDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater onto a context that wraps it with this dialog fragment; the
    // original inflater is untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_MembershipPlanViewDialogFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_MembershipPlanViewDialogFragment(int contentLayoutId) {
    // Passes the layout id to DialogFragment.
    super(contentLayoutId);
  }
}
