/*
 * Abstract dialog-fragment base that attaches the instance to a Hilt component and performs field
 * injection on attach. ensureComponentContext builds one context wrapper. inject gets the
 * component from a lazily initialised manager and calls BillingReplacePlanDialogInjector for this
 * instance, guarded so it runs once. The wrapper backs getContext and layout inflation, and view
 * model factories come from DefaultViewModelFactories.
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

public abstract class Hilt_BillingReplacePlanDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and kept for the life of the instance. getContext returns it, and
   * onAttach(Activity) validates it.
   */
  private ContextWrapper componentContext;
  /**
   * False until ensureComponentContext runs. When true, getContext returns the wrapper even if the
   * host context has become null.
   */
  private boolean hasHiltContext;
  /**
   * volatile pairs with componentLock so that the manager created under the lock is visible to the
   * fast path.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /**
   * Keeps the injector to a single run, though both onAttach overloads call inject.
   */
  private boolean injected = false;

  Hilt_BillingReplacePlanDialog() {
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
      // The second null test under the lock stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * This factory method is the only place a manager is made, so overriding it swaps what
   * componentManager caches.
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
    // With no host context and hasHiltContext false, callers get null rather than a wrapper.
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
      // Set before the injector call, so a thrown exception is not followed by a second attempt.
      injected = true;
      ((BillingReplacePlanDialogInjector) generatedComponent()).injectBillingReplacePlanDialog(UnsafeCasts.unsafeCast(this));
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
    // Views inflated with this inflater see the fragment-bound wrapper instead of the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity now attaching; a different activity fails
    // here because the wrapper is never rebuilt.
    Preconditions.checkState( wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
