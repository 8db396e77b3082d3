/*
 * Hilt base fragment: on attach it wraps the host context, gets the generated component from a
 * lazily created FragmentComponentManager and passes EditBookmarkBoxMenusFragment to the injector
 * interface to fill its fields. The wrapper, the injected flag and the manager are each set up
 * once per instance, and attaching to a different activity is rejected.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditBookmarkBoxMenusFragment extends Fragment implements
        GeneratedComponentManager<Object> {

  /**
   * Read outside the lock in componentManager; volatile makes a fully built manager visible to
   * other threads.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  Hilt_EditBookmarkBoxMenusFragment() {
  }

  @Override
  public Context getContext() {
    // Null before attach or after detach, unless the FragmentGetContextFix flag was recorded as
    // disabled; then the earlier wrapper is still returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private ContextWrapper contextWrapper;
  private boolean hasBaseContext;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a second onAttach, such as AndroidX's onAttach(Context) forwarding
      // to onAttach(Activity), does not inject twice.
      injected = true;
      // The component must implement the injector interface or this cast throws
      // ClassCastException.
      EditBookmarkBoxMenusFragment_GeneratedInjector injector = ((EditBookmarkBoxMenusFragment_GeneratedInjector) generatedComponent());
      EditBookmarkBoxMenusFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectEditBookmarkBoxMenusFragment(fragment);
    }
  }

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone get a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached again to a different activity.
    ContextWrapper wrapper = contextWrapper;
    // Only the first attach has no wrapper; on later attaches checkState throws
    // IllegalStateException unless the wrapper's activity is this same instance.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContext();
    inject();

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Double-checked locking so the manager is created only once.
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
