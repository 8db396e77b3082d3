/*
 * Base class that sets up dependency injection for IntroductoryPlanConfirmFragment through a
 * FragmentComponentManager. On attach it first wraps the host context, then calls inject, which
 * casts the component to IntroductoryPlanConfirmFragmentInjector so it can fill the subclass's
 * fields. Injection happens at most once per instance. getContext and onGetLayoutInflater hand out
 * the wrapped context, and the default view model factory is routed through
 * DefaultViewModelFactories.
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

public abstract class Hilt_IntroductoryPlanConfirmFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager with double-checked locking; volatile makes the write
   * visible to threads that read it outside the lock.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper from the get-context flag. When true, getContext keeps returning
   * the wrapper even after super.getContext() becomes null.
   */
  private boolean isActivityContext;

  /**
   * Guards inject so that both onAttach overloads, or a repeated attach, inject only once.
   */
  private boolean injected = false;

  Hilt_IntroductoryPlanConfirmFragment() {}

  private void initContextWrapper() {
    // The wrapper and the flag are computed only on the first call; later attaches reuse them.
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
    // Returns null when detached unless the flag keeps the wrapper available; otherwise it builds
    // the wrapper on demand.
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
      ((IntroductoryPlanConfirmFragmentInjector) generatedComponent()).injectIntroductoryPlanConfirmFragment((IntroductoryPlanConfirmFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater around a wrapper so views inflated by this fragment see the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is allowed only to the same activity the existing wrapper belongs to; a
    // different one fails checkState.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
