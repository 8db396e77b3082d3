/*
 * Base fragment that links SearchResultFragment to its dependency component. The first attach
 * builds a context wrapper and then injects once, casting the lazily created component to
 * SearchResultFragment_GeneratedInjector and calling inject on the subclass. getContext and
 * onGetLayoutInflater return wrapped contexts, and view model factories come from
 * DefaultViewModelFactories. The component manager is created once under a lock; the wrapper and
 * the injected flag are set on first attach and kept.
 */
package com.lorderel.android.syreren.ui.main.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchResultFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * The context wrapper created by the component manager.
   *
   * Note that this is not the {@link FragmentComponentManager} instance. That's cached separately
   * in {@link #componentManager()}.
   **/
  private ContextWrapper componentContext;
  /**
   * Mirrors FragmentGetContextFix being disabled at first setup. When true, getContext returns the
   * wrapper even while detached.
   */
  private boolean contextReady;
  /**
   * Volatile so that componentManager's lock-free read sees a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_SearchResultFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * super.getContext() is used because this class's getContext calls back here, and calling it
   * would recurse. Once componentContext is set, reattaching leaves it unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
    // Double-checked locking creates exactly one manager even when threads race on the first call.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This method can be overridden.
   */
  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // On a repeated attach the existing context wrapper must belong to the same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // The injected flag turns the repeated setup into a no-op if both onAttach overloads run for
    // the same attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Nullable
  public Context getContext() {
    // Null comes back only when the host context is missing and contextReady is false. With the
    // fix disabled, the cached wrapper is returned after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    // The flag is set before injecting, so repeated attaches inject only once. A component that
    // does not implement the injector interface throws ClassCastException at the cast.
    if (!injected) {
      injected = true;
      ((SearchResultFragment_GeneratedInjector) generatedComponent())
          .inject((SearchResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, and the factory it returns is
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
