/*
 * Hooks the head-theme fragment into Hilt. Attaching builds a context wrapper and injects members
 * by casting the single, lazily built component to HeadThemeFragmentInjector. After that,
 * getContext, the layout inflater and the default view-model factory all hand out Hilt-aware
 * versions. The wrapper, its flag and the injected guard are set on the first attach and kept for
 * the fragment's life.
 */
package com.lorderel.android.syreren.home.new_home.menu.head_theme;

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

/**
 * Base for the head-theme fragment that supplies its Hilt component, wrapped context and view-model
 * factory. Both onAttach overloads share one guarded setup.
 */
public abstract class Hilt_HeadThemeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then kept; a later attach reuses it rather than wrapping a new
   * context.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Set on the first inject call, so a second onAttach from either overload injects nothing.
   */
  private boolean injected = false;

  Hilt_HeadThemeFragment() {
  }

  private void initContextIfNeeded() {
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
    // Before attach the base context is null, so null is returned instead of a wrapper. With the
    // fix disabled, a wrapper made by an earlier attach keeps being returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at the end of {@link Fragment#onAttach(Context)}; injects the fragment's members only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HeadThemeFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Runs first so super.getContext() is non-null when initContextIfNeeded wraps it.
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
    // A repeat attach must come from the activity the existing wrapper was built on; any other
    // activity fails the check.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }
}
