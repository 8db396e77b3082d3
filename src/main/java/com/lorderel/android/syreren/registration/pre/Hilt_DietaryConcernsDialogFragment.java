/*
 * Dialog base class that hooks DietaryConcernsDialogFragment into Hilt. Attaching wraps the host
 * context, creates the FragmentComponentManager on first use and asks
 * DietaryConcernsDialogComponent to inject the subclass once. The wrapped context is returned from
 * getContext and also backs the layout inflater, so inflated views share the fragment's component.
 * Both constructors only pass through to DialogFragment.
 */
package com.lorderel.android.syreren.registration.pre;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DietaryConcernsDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper wrappedContext;

  private boolean needsContextFallback;

  /**
   * Volatile pairs with the lock below so that a manager written by one thread is fully visible to
   * a thread that reads it without locking.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call; later attaches, or the second onAttach overload during the same
   * attach, skip injection.
   */
  private boolean injectionDone = false;

  /**
   * Returns the same manager on every call. A manager is built under componentManagerLock only
   * while the cached field is null, checked once outside and once inside the lock.
   */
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

  /**
   * Subclasses may override this, but it is called at most once per instance because
   * componentManager caches the result.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureContextWrapper() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once with the wrapper. A true value makes getContext keep handing out the wrapper
      // after detach instead of null.
      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null only when no base context exists and the fallback flag is off, which includes
    // every call before the first attach.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's factory over the default one, so Hilt can supply view models scoped to this
    // dialog while others still come from the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper first so that getContext is non-null before members are injected.
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure ContextWrapper didn't get re-attached with a different Activity as Context.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Only reached if the activity matches the one behind the existing wrapper, or no wrapper
    // exists yet. A different activity makes checkState throw.
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      // Marked done before calling the component, so a throw inside injection leaves the fragment
      // uninjected for later attaches.
      injectionDone = true;
      ((DietaryConcernsDialogComponent) generatedComponent()).injectDietaryConcernsDialogFragment((DietaryConcernsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than modifies the superclass inflater. The clone's context wraps the original
    // inflater together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_DietaryConcernsDialogFragment() {
    super();
  }

  /**
   * Constructor for subclasses to call.
   */
  Hilt_DietaryConcernsDialogFragment(int contentLayoutId) {
    // Passes the layout id to DialogFragment, which uses it as the default content view.
    super(contentLayoutId);
  }
}
