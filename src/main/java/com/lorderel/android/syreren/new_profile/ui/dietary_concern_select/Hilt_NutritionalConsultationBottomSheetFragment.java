/*
 * Binds NutritionalConsultationBottomSheetFragment to Hilt. Either onAttach overload creates the
 * component-aware ContextWrapper around the host context on first use, then performs member
 * injection once via the generated component, cast to
 * NutritionalConsultationBottomSheetFragmentInjector. The component manager supplying that
 * component is created lazily with double-checked locking. Both getContext and the layout inflater
 * hand out the wrapped context, so the sheet and its views resolve from one component. The default
 * view model factory is wrapped by Hilt's fragment factory.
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

public abstract class Hilt_NutritionalConsultationBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it before taking the lock, and the read must see a
   * completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Null before the first attach and unchanged after it, which lets the attach check compare its
   * activity against later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * When true, the wrapper is still returned by getContext after the superclass context has gone
   * to null.
   */
  private boolean disableGetContextFix;


  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run, even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  Hilt_NutritionalConsultationBottomSheetFragment() {
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists, or when a repeat attach uses the same
    // activity. Any other activity fails the check.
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
      // Queries the superclass context, because this class's getContext would return the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Detached sheets get null unless the fix flag was disabled, in which case the cached wrapper
    // is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory decides how view models are made and uses the superclass factory as
    // its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the component call, so a failed injection is not attempted again on a later
      // attach.
      injected = true;
      ((NutritionalConsultationBottomSheetFragmentInjector) generatedComponent()).injectNutritionalConsultationBottomSheetFragment(UnsafeCasts.unsafeCast(this));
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
