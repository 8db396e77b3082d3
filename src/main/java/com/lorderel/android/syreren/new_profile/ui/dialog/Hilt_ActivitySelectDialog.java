/*
 * Wires ActivitySelectDialog into Hilt injection. Whichever onAttach overload runs wraps the host
 * context once in a component-aware ContextWrapper, then injects the dialog's members a single
 * time through the generated component, cast to ActivitySelectDialogInjector. The component
 * manager is built lazily under a lock and backs generatedComponent(). Both getContext and
 * onGetLayoutInflater expose the wrapped context, so callers and inflated views resolve through
 * the same component. View model creation is routed through Hilt's fragment factory.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ActivitySelectDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then reused for the dialog's lifetime because
   * ensureComponentContext only assigns it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with componentContext. When true, getContext keeps returning the wrapper
   * even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Marked volatile because componentManager() reads it without holding the lock before it falls
   * back to the synchronized second check.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). Both onAttach overloads call it, yet members are injected at most once.
   */
  private boolean injected = false;

  Hilt_ActivitySelectDialog() {
  }

  Hilt_ActivitySelectDialog(@LayoutRes int contentLayoutId) {
    // Passes the layout resource to the superclass so that layout is inflated for the dialog's
    // content.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A later attach passes only if the existing wrapper resolves to this same activity. A null
    // wrapper means this is the first attach.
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
      // Reads super.getContext() rather than this class's getContext, which would return the
      // wrapper itself.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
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
    // When the dialog is detached, null is returned unless the fix flag was disabled. In that case
    // the cached wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt's fragment factory the superclass factory as its delegate, and the result decides
    // how view models are created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component is called, so a failed injection is not retried on a
      // later attach.
      injected = true;
      ((ActivitySelectDialogInjector) generatedComponent()).injectActivitySelectDialog(UnsafeCasts.unsafeCast(this));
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
}
