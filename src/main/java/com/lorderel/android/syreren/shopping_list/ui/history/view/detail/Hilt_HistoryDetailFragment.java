/*
 * Base class that connects the history detail fragment to Hilt: attaching wraps the host context,
 * creates the fragment component on demand and injects the concrete HistoryDetailFragment once.
 * The same context wrapping reaches inflated views through onGetLayoutInflater, and the default
 * ViewModel factory is swapped for one Hilt can serve. Subclasses must be HistoryDetailFragment,
 * since inject casts this to that type.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail;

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

public abstract class Hilt_HistoryDetailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily and kept; later calls to ensureContextWrapper leave it unchanged.
   */
  private ContextWrapper contextWrapper;

  private boolean usesHiltContext;

  /**
   * Volatile so that the locked lazy creation in componentManager() is seen complete by other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HistoryDetailFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once with the wrapper; when true, getContext returns the wrapper even after
      // super.getContext() becomes null.
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking under the lock prevents a second manager when threads race past the first
        // check.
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
    // Until the first attach usesHiltContext is false, so a detached fragment reports no context
    // instead of a wrapper.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets this fragment's view models be built by Hilt by wrapping the platform default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads can run for a single attach, because the androidx onAttach(Context)
    // calls onAttach(Activity) when an activity hosts the fragment; this flag makes the second
    // inject a no-op.
    if (!injected) {
      injected = true;
      HistoryDetailFragmentInjector injector = ((HistoryDetailFragmentInjector) generatedComponent());
      HistoryDetailFragment unsafeCasted = (HistoryDetailFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(unsafeCasted);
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
    // Inflates with a Hilt-aware context so views created here can look up the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper built for one activity is found during attach to
    // another, which happens if the fragment is kept across hosts.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
