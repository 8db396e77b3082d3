/*
 * Base class for CreateOrEditBookmarkBoxBottomSheetFragment that hooks Hilt into the bottom
 * sheet's lifecycle. On attach it wraps the host context, then gets the injector from the fragment
 * component and fills the subclass's fields once. getContext, the layout inflater and the default
 * ViewModel factory all use the same component-aware setup. The component manager is created
 * lazily and shared through double-checked locking, and injection requires the instance to be a
 * CreateOrEditBookmarkBoxBottomSheetFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateOrEditBookmarkBoxBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;

  /**
   * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * after the base context goes null.
   */
  private boolean isInjectedContext;

  /**
   * Volatile so that threads which skip the lock in componentManager() see the lazily created
   * manager fully built.
   */
  private volatile FragmentComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CreateOrEditBookmarkBoxBottomSheetFragment() {
  }

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the flag allows the kept wrapper to be
    // returned.
    if (super.getContext() == null && !isInjectedContext) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // The base attach must run first so that super.getContext() is non-null when initContext
    // builds the wrapper.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // A wrapper left from an earlier attach must belong to the same activity; reattaching to a
    // different activity fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so the other onAttach overload or a repeated attach
      // skips a second injection.
      injected = true;
      ((CreateOrEditBookmarkBoxBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectFragment((CreateOrEditBookmarkBoxBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }
}
