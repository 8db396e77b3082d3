/*
 * Injects InputTextCodeFragment's fields through Hilt and gives it a context bound to its
 * component. After the framework attaches the fragment, a ContextWrapper is built once and the
 * subclass is injected once through a lazily created FragmentComponentManager. getContext and the
 * layout inflater both expose that wrapper. The default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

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

public abstract class Hilt_InputTextCodeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This field is read without the lock, so volatile makes a manager set inside the lock visible
   * to every thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Flipped before injecting, so the two onAttach overloads together inject only once, and an
   * injection that throws is not tried again.
   */
  private boolean injected = false;

  Hilt_InputTextCodeFragment() {
    super();
  }

  /**
   * Creates the wrapper only on first use and reads the flag then; a later attach keeps both
   * values.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null test stops two threads that both saw null from each building a
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this method.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, return null instead of a stale wrapper unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InputTextCodeFragmentComponent) generatedComponent()).injectInputTextCodeFragment(UnsafeCasts.<InputTextCodeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super goes first so the base context exists when initializeContext wraps it.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper made during an earlier attach must resolve to this same Activity, or
    // IllegalStateException is thrown, because it would not be rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
