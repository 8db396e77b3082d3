/*
 * Connects KonafuunisByCategoryFragment to Hilt. On attach it creates one context wrapper over the
 * host and then injects the subclass once, using the component from a FragmentComponentManager
 * built on first use. getContext and the layout inflater use that wrapper so views and lookups
 * reach the fragment's component. ViewModels come from Hilt's fragment factory layered over the
 * default one.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KonafuunisByCategoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext call and kept afterwards; onAttach(Activity) checks its
   * activity against later attaches.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after super.getContext() turns null.
   */
  private boolean contextChecked;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  Hilt_KonafuunisByCategoryFragment() {
  }

  @Override
  @Nullable
  public Context getContext() {
    // The wrapper has not been built and the fix is not disabled, so the detached fragment reports
    // no context.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException if this fragment is attached again to an activity other than
    // the one it was first wrapped around.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) ==
        activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    // The flag is set before the injector call, and either onAttach overload may reach this
    // method, so only the first call injects.
    if (!injected) {
      injected = true;
      ((KonafuunisByCategoryFragment_GeneratedInjector) generatedComponent()).injectFragment((KonafuunisByCategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the default inflater whose context is wrapped for this fragment, so
    // inflated views resolve against its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field plus a second check under the lock ensure that at most one manager is
    // created even when threads race on first access.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-injected ViewModels are created by Hilt and any
    // others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
