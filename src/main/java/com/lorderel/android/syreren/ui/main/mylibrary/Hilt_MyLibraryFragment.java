/*
 * Base class for MyLibraryFragment that wires Hilt injection into a plain AndroidX Fragment.
 * onAttach builds a component-aware wrapper around the host context, then injects the subclass
 * once through MyLibraryFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory draw on the same component, so inflated views and view models
 * resolve from it. The FragmentComponentManager is built on first use under componentLock.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyLibraryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in initContext and kept for the rest of the fragment instance's life, including
   * after detach.
   */
  private ContextWrapper baseContext;

  private boolean isInjectedContext;

  private volatile FragmentComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so that fields are filled at most once per instance.
   */
  private boolean injected = false;

  Hilt_MyLibraryFragment() {
  }

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) ;
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isInjectedContext) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware context, so views inflated by this fragment can
    // reach the same component.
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
    // Null on the first attach, which skips the activity comparison.
    ContextWrapper contextWrapper = baseContext;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyLibraryFragment_GeneratedInjector) generatedComponent())
          .injectFragment((MyLibraryFragment) UnsafeCasts.unsafeCast(this));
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
    // Double-checked locking: the unlocked read avoids taking the lock once the manager exists,
    // and the second read inside the lock stops two threads from both creating one.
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
