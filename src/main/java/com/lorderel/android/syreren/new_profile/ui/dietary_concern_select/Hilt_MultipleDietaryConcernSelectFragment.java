/*
 * Integrates MultipleDietaryConcernSelectFragment with Hilt. The first onAttach wraps the host
 * context in a component-aware ContextWrapper, then members are injected once through the
 * generated component, cast to MultipleDietaryConcernSelectFragmentInjector. Unlike its sibling
 * classes, the lazily locked creation of the component manager lives in the public final
 * getComponentManager. The overridable componentManager() and generatedComponent() both go through
 * it, so subclasses cannot bypass the single shared instance. getContext and the layout inflater
 * expose the wrapped context, and Hilt's fragment factory handles view models.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MultipleDietaryConcernSelectFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned on the first attach and then reused, because ensureComponentContext skips assignment
   * once it is non-null.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns the wrapper after detachment instead of null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that getComponentManager's lock-free first read sees a fully published instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs once, even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  Hilt_MultipleDietaryConcernSelectFragment() {
  }

  Hilt_MultipleDietaryConcernSelectFragment(int layoutId) {
    // The layout resource is handed to Fragment, which inflates it in its default onCreateView.
    super(layoutId);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is tolerated only when the wrapper resolves to the same activity. A null
    // wrapper marks the first attach.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads super.getContext() because this class's getContext returns the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public FragmentComponentManager componentManager() {
    // Not final here, so it can be overridden. The underlying instance still always comes from
    // getComponentManager.
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Calls getComponentManager directly, so an overridden componentManager() does not change
    // which component is used for injection.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag was disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates view model creation to Hilt's fragment factory, with the superclass factory as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag is set before the component call, so a failing injection is not retried.
      injected = true;
      ((MultipleDietaryConcernSelectFragmentInjector) generatedComponent()).injectMultipleDietaryConcernSelectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  // Ensures that that the context back to the view is the same as the LayoutInflater used for
  // the superclass's onCreateView.
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists, and the inner check under the lock
    // keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
