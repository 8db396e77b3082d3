/*
 * Lets a settings fragment take part in Hilt injection. On attach, it wraps the host context,
 * checks that the host activity has not changed, and injects the subclass once through
 * ReliefSettingFragment_GeneratedInjector. The component behind that injector comes from a
 * FragmentComponentManager that is built on first use and shared by later calls. getContext, the
 * layout inflater and the default ViewModel factory all hand out Hilt-aware versions tied to this
 * fragment.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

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

public abstract class Hilt_ReliefSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock, so it is volatile; a thread that sees a non-null value then sees a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wrapper around the host context, built once on first attach and kept for the fragment's
   * lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * even after super.getContext() turns null.
   */
  private boolean hasBaseContext;

  /**
   * Guards inject, because both onAttach overloads call it and AndroidX can run both during one
   * attach.
   */
  private boolean injected = false;

  Hilt_ReliefSettingFragment() {
    super();
  }

  /**
   * Builds the wrapper only once, so a later attach reuses the first wrapper.
   */
  private void initComponentContext() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the second null test under the lock stops two first callers from each
   * building a manager.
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
    // Without a host and without the fix flag, this returns null, like a detached plain Fragment.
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
   * Casting the component to the injector interface needs componentManager to resolve, so inject
   * must follow attachment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReliefSettingFragment_GeneratedInjector) generatedComponent()).injectFragment((ReliefSettingFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater over a fragment-bound wrapper, so views inflated with it see this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // If a wrapper already exists, its activity must be this activity; a fragment re-attached to a
    // new activity fails here instead of keeping stale bindings.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
