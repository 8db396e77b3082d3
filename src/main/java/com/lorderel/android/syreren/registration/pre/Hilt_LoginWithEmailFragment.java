/*
 * Base class that injects LoginWithEmailFragment through Hilt. On the first attach it creates a
 * context wrapper. It also lazily builds a FragmentComponentManager, whose component is cast to
 * LoginWithEmailFragmentComponent to inject the subclass a single time. getContext returns that
 * wrapper, and the layout inflater is cloned around a new one, so context lookups and inflated
 * views both reach the fragment component.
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

public abstract class Hilt_LoginWithEmailFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile lets componentManager return the cached manager without taking the lock while staying
   * safe across threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures members are injected once even if both onAttach overloads call inject.
   */
  private boolean injectionDone = false;

  /**
   * The lock is taken only while the field is null. The repeated check inside it keeps a single
   * manager per fragment.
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
   * Only the first call builds the wrapper and reads the flag; every later call returns
   * immediately.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Remembers whether getContext should keep returning the wrapper once the base context is
      // gone.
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
    // The wrapper is created here lazily if a base context exists; before attach, with the flag
    // false, null is returned.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines Hilt's view-model support with the superclass factory, which is used for anything
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper ahead of inject, so getContext is non-null during injection.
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
    // Passes the host check first; reuses the existing wrapper and relies on injectionDone to
    // avoid a second injection.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Setting the flag before injection means a thrown exception is not retried when the
      // fragment attaches again.
      injectionDone = true;
      ((LoginWithEmailFragmentComponent) generatedComponent()).injectLoginWithEmailFragment((LoginWithEmailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the superclass inflater whose context wraps it together with this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LoginWithEmailFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LoginWithEmailFragment(int contentLayoutId) {
    // Forwards the layout id to Fragment's constructor.
    super(contentLayoutId);
  }
}
