/*
 * Base dialog fragment that ties dependency injection to the fragment lifecycle. On attach it
 * wraps the host context through FragmentComponentManager and then injects the concrete
 * MenuEditConfirmDialogFragment once, by casting the generated component to
 * MenuEditConfirmDialogFragmentInjector. getContext and onGetLayoutInflater hand out that wrapped
 * context, and getDefaultViewModelProviderFactory sends the default factory through
 * DefaultViewModelFactories.
 */
package com.lorderel.android.syreren.new_menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class Hilt_MenuEditConfirmDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  // Marked volatile and paired with componentManagerLock for double-checked locking, so only one
  // FragmentComponentManager is created even when several threads call componentManager at the
  // same time.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Built once, on the first attach or the first getContext call that reaches
  // ensureWrappedContext, and kept afterwards. onAttach(Activity) compares later attaches against
  // it.
  private ContextWrapper wrappedContext;

  // False until the first wrap. It decides whether getContext still returns the stored wrapper
  // after the fragment loses its host context.
  private boolean allowNullContext;

  Hilt_MenuEditConfirmDialogFragment() {
    super();
  }

  private void ensureWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Trace: before the first attach, super.getContext() is null and allowNullContext is still
    // false, so the result is null. After a detach with allowNullContext true, the stored wrapper
    // is returned instead.
    if (super.getContext() == null && !allowNullContext) {
      return null;
    }
    ensureWrappedContext();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in, and the returned factory is the one used
    // for view models that have no explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so the Context and Activity attach overloads can
      // both call inject during a single attach without injecting twice.
      injected = true;
      MenuEditConfirmDialogFragmentInjector injector = ((MenuEditConfirmDialogFragmentInjector) generatedComponent());
      injector.injectMenuEditConfirmDialogFragment((MenuEditConfirmDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject. Both steps are guarded against running again, so the
    // Activity overload repeating them changes nothing.
    ensureWrappedContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so views inflated for this dialog get the context from FragmentComponentManager.createContextWrapper
    // instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureWrappedContext, which would fill it. _temp is false only when an earlier
    // attach wrapped a context whose FragmentComponentManager.findActivity result is not this activity.
    ContextWrapper wrapperActivity = wrappedContext;
    boolean _temp = wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity;
    // Stops with this message when _temp is false, before the wrapper check and injection run
    // again.
    Preconditions.checkState(_temp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrappedContext();
    inject();
  }
}
