/*
 * Gives the fragment a Hilt-aware context and injects its fields when it attaches. Both onAttach
 * overloads build a context wrapper around the host context, then call inject(). inject() gets the
 * generated component from the component manager, which is created lazily, and casts it to the
 * fragment's injector interface. getContext and the layout inflater both hand out the wrapped
 * context, so lookups and inflated views resolve through the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecipeFacetFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then reused; onAttach(Activity) checks that a later attach comes
   * from the same activity as this wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set from a Hilt flag read from the host context; when false, getContext returns null while the
   * fragment has no host context.
   */
  private boolean contextReady;

  /**
   * Volatile so that a thread reading outside the lock sees a fully constructed manager; the lock
   * below makes sure only one manager is ever created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RecipeFacetFragment() {

  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    return new FragmentComponentManager(this);
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override 
  public Context getContext() {
    // Returns null instead of wrapping a missing context, which would otherwise throw when the
    // wrapper is built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call inject, so this flag keeps field injection to a single run per
    // instance.
    if (!injected) {
      injected = true;
      ((RecipeFacetFragment_GeneratedInjector) generatedComponent()).injectRecipeFacetFragment((RecipeFacetFragment) UnsafeCasts.unsafeCast(this));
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
    // Cloning the inflater with a wrapped context makes views inflated by this fragment see the
    // same component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override 
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if the fragment is attached again to a different activity, which happens when a
    // retained instance outlives its first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
