package com.lorderel.android.syreren.billing.ui.introductory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of IntroductoryPlanSelectFragment. It injects fields on attach and wraps the context and
 * inflater.
 */
public abstract class Hilt_IntroductoryPlanSelectFragment extends Fragment implements kp.c_2 {
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean isActivityContext;

  private boolean injected = false;

  Hilt_IntroductoryPlanSelectFragment() {}

  /**
   * Runs once. isActivityContext is recorded with the wrapper and later governs getContext's
   * result.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      isActivityContext = fp.a_2.a(super.getContext());
    }
  }

  /**
   * Double-checked locking on a volatile field, so at most one manager is ever created.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Gives null when there is no context and isActivityContext is false. Otherwise it gives the
    // first wrapper created, even after that.
    if (super.getContext() == null && !isActivityContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ip.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Guarded by a flag so that both onAttach overloads inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IntroductoryPlanSelectFragmentInjector) generatedComponent()).injectIntroductoryPlanSelectFragment((IntroductoryPlanSelectFragment) kp.e_2.a(this));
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
    // Each call clones the inflater rather than returning the parent's.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Always true on first attach, because no wrapper has been built yet.
    kp.d_2.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
