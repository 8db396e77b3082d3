package com.lorderel.android.syreren.new_menu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kp.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class Hilt_NewMenuFragment extends Fragment implements kp.c_2 {
  // Volatile because componentManager checks it outside the lock before taking it.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper wrappedContext;

  private boolean allowNullContext;

  Hilt_NewMenuFragment() {
    super();
  }

  // Runs its body once. Later attaches keep the first wrapped context and the first
  // allowNullContext value.
  private void ensureWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.b(super.getContext(), this);
      allowNullContext = fp.a_2.a(super.getContext());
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
    // Returns null while detached, unless a previous wrap set allowNullContext.
    if (super.getContext() == null && !allowNullContext) {
      return null;
    }
    ensureWrappedContext();
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ip.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  // Called from both onAttach overloads; injected makes the second call a no-op.
  protected void inject() {
    if (!injected) {
      injected = true;
      NewMenuFragmentInjector injector = ((NewMenuFragmentInjector) generatedComponent());
      injector.injectNewMenuFragment((NewMenuFragment) kp.e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureWrappedContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation from this fragment uses the context returned by FragmentComponentManager.c.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Must be read before ensureWrappedContext sets it, or a re-attach to a different activity
    // would go unnoticed.
    ContextWrapper wrapperActivity = wrappedContext;
    boolean _temp = wrapperActivity == null || FragmentComponentManager.d(wrapperActivity) == activity;
    d_2.c(_temp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureWrappedContext();
    inject();
  }
}
