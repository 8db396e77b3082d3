/*
 * Hooks Hilt injection into KonaFuuniFragment. Attaching wraps the host context once in
 * componentContext and then runs inject(). inject() takes the component from a lazily built
 * FragmentComponentManager, casts it to KonaFuuniFragment_GeneratedInjector and fills the
 * subclass's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups from
 * this fragment reach its component. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's fragment factory.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KonaFuuniFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * True when FragmentGetContextFix is disabled for the host. In that case getContext still
   * returns the wrapper after super.getContext() becomes null; otherwise it returns null.
   */
  private boolean contextChecked;

  /**
   * Both onAttach overloads call inject(), so this flag limits injection to one run per instance.
   */
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  Hilt_KonaFuuniFragment() {
  }

  /**
   * This constructor allows subclass to define their own custom layout ID.
   *
   * @param layoutId the layout ID.
   */
  Hilt_KonaFuuniFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Built only while componentContext is null, so later attaches and getContext calls reuse
      // the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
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
    // On a repeat attach, the existing wrapper's activity must be the new activity; a different
    // one makes checkState throw IllegalStateException.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((KonaFuuniFragment_GeneratedInjector) generatedComponent()).injectFragment((KonaFuuniFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper so that views inflated for this fragment see its
    // component context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating one.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
