/*
 * Hooks MultipleDietaryConcernSelectBottomSheetFragment into Hilt. Either onAttach overload first
 * creates a component-aware ContextWrapper around the host context, if none exists yet, and then
 * injects members once through the generated component, cast to
 * MultipleDietaryConcernSelectBottomSheetFragmentInjector. The component manager behind that
 * component is created lazily with double-checked locking. getContext and onGetLayoutInflater
 * return the wrapped context so views resolve from the same component. The default view model
 * factory is delegated to Hilt's fragment factory.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MultipleDietaryConcernSelectBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() cannot observe a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Remains null until the first attach and is kept afterwards, so later attaches reuse the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() has become
   * null.
   */
  private boolean disableGetContextFix;


  private final Object componentManagerLock = new Object();

  /**
   * Set once by inject(), so the two onAttach overloads together still inject only once.
   */
  private boolean injected = false;

  Hilt_MultipleDietaryConcernSelectBottomSheetFragment() {
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when the wrapper is null, or when a repeat attach uses
    // the same activity. Any other activity fails the check.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the superclass context, since this class's getContext would hand back the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments get null here unless the fix flag was disabled, in which case the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback, and Hilt's fragment factory decides which one
    // builds each view model.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked as injected before the component is asked, so a failed injection is not repeated on
      // a later attach.
      injected = true;
      ((MultipleDietaryConcernSelectBottomSheetFragmentInjector) generatedComponent()).injectMultipleDietaryConcernSelectBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  // Ensures that that the context back to the view is the same as the LayoutInflater used for
  // the superclass's onCreateView.
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
