/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On attach it builds a
 * context wrapper tied to the fragment's component and injects members through the component that
 * componentManager creates on first use. getContext and the layout inflater both hand out
 * Hilt-aware contexts so lookups resolve through that component. Subclasses can override inject to
 * reach their own injector, and a flag keeps injection to a single run.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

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

public abstract class Hilt_KonafuuniFullScreenFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and kept after detach, so every later getContext call returns
   * this same wrapper.
   */
  private ContextWrapper hiltContextWrapper;

  /**
   * True only when the context fix flag is disabled; getContext then keeps returning the wrapper
   * even after the base context becomes null.
   */
  private boolean baseContextValid;

  /**
   * Volatile together with the lock gives double-checked locking, so concurrent callers still
   * create only one manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_KonafuuniFullScreenFragment() {
    super();
  }

  private void ensureContextWrapper() {
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is set only after the wrapper exists, so a true value always comes with a built
      // wrapper.
      baseContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the flag false, there is no base context and null is
    // returned instead of building a wrapper around null.
    if (super.getContext() == null && !baseContextValid) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models get their dependencies, while other view
    // models fall back to the default behaviour.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call inject, so without this guard the members would be injected
    // twice.
    if (!injected) {
      injected = true;
      ((KonafuuniFullScreenFragment_GeneratedInjector) generatedComponent()).injectFragment((KonafuuniFullScreenFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt wrapper lets views inflated by this fragment resolve
    // through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;
    // Throws IllegalStateException if the fragment is attached again to a different activity,
    // since the cached wrapper still points at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
