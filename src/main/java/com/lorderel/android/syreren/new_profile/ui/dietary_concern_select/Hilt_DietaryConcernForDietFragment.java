/*
 * Connects DietaryConcernForDietFragment to Hilt. On the first onAttach it wraps the host context
 * in a component-aware ContextWrapper, then injects the fragment's members once via the generated
 * component, cast to DietaryConcernForDietFragmentInjector. A lazily built component manager,
 * created under double-checked locking, supplies that component. getContext and the layout
 * inflater both hand out the wrapped context. Hilt's fragment factory takes over view model
 * creation, with the superclass factory as its delegate.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DietaryConcernForDietFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced afterwards, because ensureComponentContext only
   * assigns it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Stored alongside the wrapper. When true, getContext still serves the wrapper after the
   * fragment has detached.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile because componentManager() checks it outside the lock first, and a thread
   * skipping the lock must see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent across the two onAttach overloads.
   */
  private boolean injected = false;

  Hilt_DietaryConcernForDietFragment() {
  }

  Hilt_DietaryConcernForDietFragment(int layoutId) {
    // Lets Fragment inflate this layout resource in its default onCreateView.
    super(layoutId);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is accepted only if the wrapper resolves to the same activity. Otherwise the
    // check fails with the given message.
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
      // Uses super.getContext() because this class's getContext returns the wrapper itself.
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
    // While detached, null is returned unless the fix flag is disabled, in which case the cached
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory chooses how view models are built and receives the superclass
    // factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the component call, so a second onAttach, or an attach after a
      // failed injection, does nothing.
      injected = true;
      ((DietaryConcernForDietFragmentInjector) generatedComponent()).injectDietaryConcernForDietFragment(UnsafeCasts.unsafeCast(this));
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
