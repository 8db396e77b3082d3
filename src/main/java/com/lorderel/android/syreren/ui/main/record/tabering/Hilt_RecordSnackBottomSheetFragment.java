/*
 * Injection base for RecordSnackBottomSheetFragment on top of BottomSheetDialogFragment. Each
 * attach runs super.onAttach, then initializeComponentContext, then inject(). inject() obtains the
 * fragment component through a lazily created FragmentComponentManager and hands it this instance,
 * cast to RecordSnackBottomSheetFragment. These methods share the context wrapper, the component
 * manager and the injected flag.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecordSnackBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Read from the library flag when the wrapper is built; when true, getContext can return the
   * cached wrapper once the host context is gone.
   */
  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RecordSnackBottomSheetFragment() {
    super();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      // With no host context and contextReady false this returns null, the same value the plain
      // fragment gives before attach.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory becomes the delegate of Hilt's factory, so ViewModelProvider calls from
    // this fragment resolve through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
    // Only called inside componentManager()'s lock, so it runs at most once per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is set before the wrapper and
    // component are built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a reattach, or a repeat after the injector throws, skips
      // injection.
      injected = true;
      ((RecordSnackBottomSheetFragment_GeneratedInjector) generatedComponent()).injectRecordSnackBottomSheetFragment(UnsafeCasts.<RecordSnackBottomSheetFragment>unsafeCast(this));
    }
  }
}
