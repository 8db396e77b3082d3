/*
 * Base fragment that connects BasicRecipeFragment to Hilt. On attach it wraps the host context in
 * a component-aware ContextWrapper and then injects fields once through the fragment component.
 * componentManager() creates the FragmentComponentManager lazily, and both generatedComponent()
 * and inject() go through it. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory are overridden so that callers receive the wrapped context, a
 * re-wrapped inflater and Hilt's view model factory.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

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

public abstract class Hilt_BasicRecipeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first call to initComponentContext and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of the FragmentGetContextFix flag check; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean contextChecked;

  /**
   * volatile, so the unlocked first read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single injection even though onAttach can run more than once.
   */
  private boolean injected;

  Hilt_BasicRecipeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  Hilt_BasicRecipeFragment() {
    super();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper, so it reflects the context seen at that first call.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null, and the second check inside it
      // stops two threads from each creating one.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Once the host context is gone, this returns null unless contextChecked is true; in that case
    // it falls through and returns the cached wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappingContext = componentContext;
    // Fails fast when the fragment is attached again to a different activity than the one the
    // existing wrapper was built for.
    Preconditions.checkState(wrappingContext == null || FragmentComponentManager.findActivity(wrappingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both onAttach overloads set up the wrapping context before calling inject().
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject() does nothing.
      injected = true;
      ((BasicRecipeFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapping context, so views inflated through it see the
    // component-aware context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, and that result becomes the
    // fragment's default view model factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
