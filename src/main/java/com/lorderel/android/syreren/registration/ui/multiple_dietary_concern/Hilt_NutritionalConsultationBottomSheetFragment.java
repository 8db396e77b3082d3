/*
 * Bottom-sheet base class that attaches a Hilt component to a
 * NutritionalConsultationBottomSheetFragment. On either onAttach overload it wraps the host
 * context, then injects the subclass once through the component cast to
 * NutritionalConsultationBottomSheetFragmentInjector. The component manager is built lazily under
 * a lock and cached. getContext and onGetLayoutInflater both hand out context wrappers bound to
 * this fragment. ViewModel creation goes through Hilt's fragment factory.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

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

public abstract class Hilt_NutritionalConsultationBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and never cleared here, so every later call reuses the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Set only on the first wrap. When true, getContext keeps returning the wrapper even after
   * super.getContext() becomes null.
   */
  private boolean usesActivityContext;

  /**
   * Volatile, so a thread that skips the lock in componentManager still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  /**
   * Both onAttach overloads call inject, and androidx's onAttach(Context) can reach
   * onAttach(Activity) through super. This flag keeps member injection to a single pass.
   */
  private boolean injected = false;

  private final Object componentLock = new Object();

  Hilt_NutritionalConsultationBottomSheetFragment() {
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking. The unlocked read skips the lock once the cache is set, and the second
   * read stops two threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
         }
       }
    }
    return componentManagerCache;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the wrapped context is only handed out if the helper allows it.
    if (super.getContext() == null && !usesActivityContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the platform's default factory, so ViewModels that Hilt knows are built from the
    // component and all others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
         this,
         super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment re-attached to a different activity fails here with an IllegalStateException,
    // because the cached wrapper still points at the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
       activity, "onAttach called multiple times with different Context! Hilt Fragments"
       + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NutritionalConsultationBottomSheetFragmentInjector) generatedComponent()).inject((NutritionalConsultationBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment's component-aware context instead of
    // the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
