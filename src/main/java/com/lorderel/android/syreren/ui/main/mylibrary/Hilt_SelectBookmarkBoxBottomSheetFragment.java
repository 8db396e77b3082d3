/*
 * Base class for SelectBookmarkBoxBottomSheetFragment that connects a BottomSheetDialogFragment to
 * Hilt. Each onAttach overload wraps the host context, then injects the subclass through
 * SelectBookmarkBoxBottomSheetFragment_GeneratedInjector at most once per instance. The wrapped
 * context, the cloned layout inflater and the default ViewModel factory all draw on one lazily
 * created FragmentComponentManager.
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

public abstract class Hilt_SelectBookmarkBoxBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;

  private boolean isInjectedContext;

  private volatile FragmentComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SelectBookmarkBoxBottomSheetFragment() {
  }

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper, so a later change to the flag has
      // no effect on this instance.
      isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the context fix is disabled; in that case it returns the
    // wrapper made at attach time.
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
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    // The component is cast to the injector interface and this to
    // SelectBookmarkBoxBottomSheetFragment, so any other subclass would fail with a
    // ClassCastException here, after the flag is already set.
    if (!injected) {
      injected = true;
      ((SelectBookmarkBoxBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectFragment((SelectBookmarkBoxBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected override point; componentManager() calls it at most once per instance, inside the
   * lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base default factory so that view models obtained without an explicit factory can
    // be supplied by Hilt for this fragment.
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
