/*
 * Connects the ingredient detail bottom sheet to Hilt. On first attach it wraps the host context
 * and lazily builds one FragmentComponentManager, then injects the subclass's members once through
 * IngredientDetailBottomSheetFragmentInjector. getContext, the layout inflater and the default
 * view-model factory all use that same wrapped context and component. The wrapper is created once
 * and kept for the fragment's whole life, so every later attach must be to the same activity.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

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

public abstract class Hilt_IngredientDetailBottomSheetFragment extends
    BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend it.
   */
  Hilt_IngredientDetailBottomSheetFragment() {
  }

  private void initContextIfNeeded() {
    // The wrapper is built only once, and the fix flag is read from the same base context at that
    // moment. Later attaches reuse both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created once, guarded by componentLock.
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // contextWrapper is never cleared, so while detached (base context null) this returns null
    // rather than the stale wrapper. It returns the stale wrapper only when the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, so view models can be built from this
    // fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at the end of onAttach; injects the fragment's members only once.
   */
  protected void inject() {
    // The flag is set before the injector runs, so any repeat call does nothing. The component
    // must implement IngredientDetailBottomSheetFragmentInjector or the cast fails.
    if (!injected) {
      injected = true;
      ((IngredientDetailBottomSheetFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // When an activity hosts the fragment, the base onAttach(Context) calls onAttach(Activity), so
    // injection usually happens there. The two calls below then do nothing.
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }

  // The inflater is bound to the fragment's wrapped context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity. Reattaching to a
    // different activity fails the state check with the message below.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }
}
