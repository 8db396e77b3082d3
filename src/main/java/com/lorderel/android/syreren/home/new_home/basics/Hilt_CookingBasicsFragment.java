/*
 * Base class that hooks the cooking basics fragment into Hilt dependency injection. When the
 * fragment attaches, it wraps the host context once and then injects the fragment through a
 * CookingBasicsFragmentComponent taken from a lazily created FragmentComponentManager. The same
 * wrapper backs getContext(), the layout inflater is cloned over a wrapper of its own, and the
 * default ViewModel factory is routed through Hilt's fragment factory. onAttach must run before
 * injected fields or the wrapped context are used.
 */
package com.lorderel.android.syreren.home.new_home.basics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CookingBasicsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so that a thread seeing it non-null also
   * sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_CookingBasicsFragment() {
  }

  /**
   * Hands the layout resource id to Fragment, which inflates it as the fragment's view.
   */
  Hilt_CookingBasicsFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per instance, under the lock; a subclass may
   * override it to supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (lock) {
        // Second check inside the lock, because another thread may have created the manager while
        // this one waited.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made; every later getContext call reuses this one
      // value.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the wrapped host context, or null while none is attached and the flag is unset.
  @Override
  public Context getContext() {
    // Once hasBaseContext is true this check never yields null, so the wrapper made at attach
    // keeps being returned even after the host context is gone.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails if a wrapper already exists for a different activity, meaning this instance was
    // attached to a second activity; a repeat attach to the same activity passes.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads reach inject(), so the injected flag is what keeps a second call
    // from injecting again.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a wrapper tied to this fragment, not the
    // bare context of the host's inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Injects the fragment's dependencies only once per instance.
  protected void inject() {
    if (!injected) {
      // Set before the component runs, so an inject that throws is not retried on a later attach;
      // the cast hands the component this instance as CookingBasicsFragment.
      injected = true;
      ((CookingBasicsFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes the default factory as its delegate for view models that Hilt does not
    // supply itself.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
