/*
 * Base Fragment for SampleRecipeFragment that performs Hilt field injection when the fragment
 * attaches. The first onAttach wraps the host context in a component-aware ContextWrapper. inject
 * then gets the generated component from a FragmentComponentManager created on first use, casts it
 * to SampleRecipeFragmentInjector and injects this fragment once. getContext and the cloned layout
 * inflater expose the wrapped context, and default view-model factories are supplied through Hilt.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SampleRecipeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, which double-checked locking needs so a reader never sees a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix along with the wrapper; controls getContext after detach.
   */
  private boolean disableContextFix;

  /**
   * Ensures the injector runs only once per instance, although both attach overloads call inject.
   */
  private boolean injected = false;

  Hilt_SampleRecipeFragment() {
  }

  Hilt_SampleRecipeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Reattaching to a different activity would reuse a component bound to the old one, so the
    // check throws IllegalStateException instead.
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
    // Builds the wrapper once and reuses it for every later attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment is detached and the fix is enabled; otherwise the
    // wrapper is returned, even after detach.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context, through which the fragment's component can be
    // found.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Checking once without the lock and again inside it creates the manager exactly once and
    // avoids locking after that.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * A subclass can override this to supply its own manager; the result is cached by
   * componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so a nested call during injection is skipped.
      injected = true;
      SampleRecipeFragmentInjector injector = (SampleRecipeFragmentInjector) generatedComponent();
      // The unchecked cast relies on this object being a SampleRecipeFragment, the type
      // injectSampleRecipeFragment takes.
      SampleRecipeFragment uncheckedThis = (SampleRecipeFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSampleRecipeFragment(uncheckedThis);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
