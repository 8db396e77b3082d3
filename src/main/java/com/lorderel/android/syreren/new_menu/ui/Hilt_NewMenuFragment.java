/*
 * Base fragment that wires dependency injection into the NewMenuFragment lifecycle. An attach
 * builds a context wrapper from the host context once and then runs the NewMenuFragmentInjector
 * taken from the generated component. That same wrapper is what getContext returns and what
 * inflated views receive. componentManager creates its FragmentComponentManager once, under a
 * lock.
 */
package com.lorderel.android.syreren.new_menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class Hilt_NewMenuFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Volatile, so the double-checked null test in componentManager sees an instance that another
  // thread has fully published.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Shared by getContext, both onAttach overloads and ensureWrappedContext. Once it is set, it is
  // never replaced.
  private ContextWrapper wrappedContext;

  private boolean allowNullContext;

  Hilt_NewMenuFragment() {
    super();
  }

  private void ensureWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from FragmentGetContextFix only when the wrapper is first built, using the same host
      // context.
      allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** This method returns the ComponentManager for this class. */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager.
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
    // When there is no host context, this returns null unless allowNullContext is true. If it is
    // true, the earlier wrapper is returned.
    if (super.getContext() == null && !allowNullContext) {
      return null;
    }
    ensureWrappedContext();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that are created without an explicit factory go through the factory built by
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injector call, so the injector runs at most once per fragment instance.
      injected = true;
      NewMenuFragmentInjector injector = ((NewMenuFragmentInjector) generatedComponent());
      injector.injectNewMenuFragment((NewMenuFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapping step comes before inject. Both guard against repeats, so the Activity overload
    // running them again in the same attach changes nothing.
    ensureWrappedContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation from this fragment uses the context returned by FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = wrappedContext;
    // True on the first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity of the earlier wrapper is this same activity.
    boolean _temp = wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity;
    // Stops with this message when the fragment is attached to a different activity than the one
    // its wrapper came from.
    Preconditions.checkState(_temp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrappedContext();
    inject();
  }
}
