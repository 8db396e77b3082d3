/*
 * Makes LoginMenuFragment injectable through Hilt. The first attach wraps the host context and
 * triggers inject. inject obtains the component from a lazily built FragmentComponentManager,
 * casts it to LoginMenuComponent and fills the subclass. getContext and onGetLayoutInflater expose
 * wrappers around this fragment, so any code that inflates views or reads the context can resolve
 * the fragment's component.
 */
package com.lorderel.android.syreren.registration.pre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile makes the unsynchronized fast path in componentManager see a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a repeat injection when attach calls reach inject more than once.
   */
  private boolean injectionDone = false;

  /**
   * Classic double-checked locking. At most one createComponentManager call succeeds in storing a
   * manager, and every caller gets that instance.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The body runs once per instance; the wrapper and the fallback flag are fixed from the first
   * attach.
   */
  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True here means getContext still returns the wrapper after the base context turns null.
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Example: before onAttach the base context is null and the flag is false, so null comes back.
    // After onAttach, a wrapper is returned.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the first chance to build view models requested for this fragment, with the
    // superclass factory behind it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper before inject, so the context is ready for injected members.
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure ContextWrapper didn't get re-attached with a different Activity as Context.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // Runs only if the host activity matches the existing wrapper's activity or no wrapper exists;
    // otherwise checkState has already thrown.
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Set before calling into the component, so injection is attempted at most once even if it
      // throws.
      injectionDone = true;
      ((LoginMenuComponent) generatedComponent()).injectLoginMenuFragment((LoginMenuFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater with this fragment in a new context and clones the inflater
    // onto it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LoginMenuFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_LoginMenuFragment(int contentLayoutId) {
    // Hands the layout id to Fragment, which inflates it as the default view.
    super(contentLayoutId);
  }
}
