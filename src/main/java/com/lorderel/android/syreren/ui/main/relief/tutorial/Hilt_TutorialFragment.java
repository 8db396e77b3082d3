/*
 * Lets the tutorial fragment take part in Hilt injection. On attach, it wraps the host context,
 * checks that the activity is the same as before, and injects TutorialFragment once through
 * TutorialFragment_GeneratedInjector. A lazily built FragmentComponentManager supplies the
 * component. getContext, the inflater and the default ViewModel factory return Hilt-aware objects
 * bound to this fragment.
 */
package com.lorderel.android.syreren.ui.main.relief.tutorial;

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

public abstract class Hilt_TutorialFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, because componentManager() reads it without holding the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built on first attach, then reused even if attach runs again.
   */
  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  /**
   * Stops a second injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  Hilt_TutorialFragment() {
  }

  /**
   * Passes a layout resource id to Fragment, which then inflates that layout without an
   * onCreateView override.
   */
  Hilt_TutorialFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null test keeps the first wrapper and the first reading of the fix flag.
   */
  private void initComponentContext() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checks once without the lock and once with it, so only one manager is created even when first
   * calls race.
   */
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
    // Returns null while detached unless the fix flag was set on first init. With the flag set,
    // the stored wrapper is returned instead.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Requires a reachable component, which is why both attach paths set up the context before
   * calling it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialFragment_GeneratedInjector) generatedComponent()).injectFragment((TutorialFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context that resolves this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A wrapper from an earlier attach must point at the same activity; otherwise checkState fails
    // with the retained-fragment message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
