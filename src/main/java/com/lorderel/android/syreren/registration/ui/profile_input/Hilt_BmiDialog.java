/*
 * Base DialogFragment for BmiDialog that adds Hilt field injection to the fragment lifecycle. On
 * attach it wraps the host context in a component-aware ContextWrapper. It then gets the generated
 * component from a lazily created FragmentComponentManager, casts it to BmiDialogInjector and
 * fills the dialog's fields once. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * views inflated for the dialog reach the same component, and view-model creation is routed
 * through Hilt's default factories.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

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

public abstract class Hilt_BmiDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built; it decides what getContext
   * returns after detach.
   */
  private boolean disableContextFix;

  /**
   * Guards inject, so fields are set only once even though both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_BmiDialog() {
  }

  Hilt_BmiDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper already built for another activity means this instance outlived its host;
    // checkState throws IllegalStateException instead of reusing the old component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Built once; later attaches reuse the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fix is enabled, a detached dialog reports null as a plain fragment would; with it
    // disabled, the cached wrapper is still returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a component-aware context, so views inflated through it can reach this
    // dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unsynchronized read skips the lock once the manager exists, and the second check under the
   * lock keeps two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any call that re-enters during injection does nothing.
      injected = true;
      BmiDialogInjector injector = (BmiDialogInjector) generatedComponent();
      // The cast assumes this object is a BmiDialog, which injectBmiDialog requires.
      BmiDialog uncheckedThis = (BmiDialog) UnsafeCasts.unsafeCast(this);
      injector.injectBmiDialog(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
