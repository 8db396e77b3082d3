/*
 * Abstract dialog-fragment base that connects an instance to a Hilt component and injects it when
 * it attaches. onAttach first builds a single context wrapper, then inject fetches the component
 * from a lazily created component manager and calls BillingErrorDialogInjector on this instance,
 * only once. The wrapped context is returned by getContext and used for inflation, and view models
 * come from DefaultViewModelFactories.
 */
package com.lorderel.android.syreren.billing.ui.billing;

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

public abstract class Hilt_BillingErrorDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentContext and never replaced, so every later attach reuses it.
   */
  private ContextWrapper componentContext;
  /**
   * False until the first ensureComponentContext call. When true, getContext keeps returning the
   * wrapper after the host context is gone.
   */
  private boolean hasHiltContext;
  /**
   * volatile makes the manager written under the lock visible to the unlocked first null check.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /**
   * Guards inject, which is called from both onAttach overloads.
   */
  private boolean injected = false;

  Hilt_BillingErrorDialog() {
    super();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // The repeated null check inside the lock means only one thread builds the manager, even if
      // several pass the first check.
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * The only place a manager is constructed, so overriding it changes what componentManager caches
   * for the instance's lifetime.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while unattached, unless hasHiltContext was set to true by an earlier
    // ensureComponentContext call.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injector call, so a failed injection is not attempted again.
      injected = true;
      ((BillingErrorDialogInjector) generatedComponent()).injectBillingErrorDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through this inflater uses a wrapper bound to this fragment, instead of the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A kept wrapper whose activity differs from the one now attaching fails this check, since the
    // wrapper is never rebuilt.
    Preconditions.checkState( wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
