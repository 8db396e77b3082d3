/*
 * Base class that sets up dependency injection for IntroductoryPlanSelectFragment through a
 * FragmentComponentManager. Each onAttach overload wraps the host context before calling inject.
 * inject casts the component to IntroductoryPlanSelectFragmentInjector and fills the subclass's
 * fields once per instance. The wrapped context is returned from getContext and used to clone the
 * layout inflater, and view model creation goes through DefaultViewModelFactories.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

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

public abstract class Hilt_IntroductoryPlanSelectFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager; the null check, the lock, then a second null check
   * keep it to a single instance across threads.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Taken from the get-context flag when the wrapper is first made. When true, getContext still
   * returns the wrapper after the fragment loses its host context.
   */
  private boolean isActivityContext;

  /**
   * Once true, later attach callbacks skip injection.
   */
  private boolean injected = false;

  Hilt_IntroductoryPlanSelectFragment() {}

  private void initContextWrapper() {
    // Runs its body only while no wrapper exists, so the first attach fixes both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // A detached fragment yields null unless the flag is set; otherwise the wrapper is created if
    // needed and returned.
    if (super.getContext() == null && !isActivityContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IntroductoryPlanSelectFragmentInjector) generatedComponent()).injectIntroductoryPlanSelectFragment((IntroductoryPlanSelectFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment rather than the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails checkState if a wrapper already exists for another activity; a first attach or the
    // same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
