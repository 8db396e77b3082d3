/*
 * Connects the ingredients list fragment to Hilt. On first attach it wraps the host context,
 * lazily creates a single FragmentComponentManager and injects members once through
 * IngredientsFragmentInjector. The context, the inflater and the default view-model factory all go
 * through that wrapper and component. The wrapper is never reset, so a later attach must be to the
 * same activity.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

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

public abstract class Hilt_IngredientsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private constructor, so only subclasses in this same package can extend it.
   */
  Hilt_IngredientsFragment() {
  }

  private void initContextIfNeeded() {
    // Runs its body once. After that, the wrapper and the fix flag stay fixed even if the base
    // context later becomes null.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created once, guarded by componentLock.
  public final FragmentComponentManager componentManager() {
    // The double-checked locking depends on the field being volatile. Without the inner check, two
    // threads passing the outer check could each build a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // The base context is null after detach, and the cached wrapper would then be stale. This
    // returns null unless the fix flag was found disabled when the wrapper was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory delegates to the superclass factory, wrapped by Hilt so that view
    // models can be created from this component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at the end of {@link Fragment#onAttach(Context)}; injects the fragment's members only once.
   */
  protected void inject() {
    // Setting the flag first makes every later call a no-op, including the second call made by the
    // other onAttach overload. The cast needs the component to implement
    // IngredientsFragmentInjector.
    if (!injected) {
      injected = true;
      ((IngredientsFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) invokes onAttach(Activity) when an activity hosts the fragment. The
    // wrapper and injection are therefore usually done before these two calls, which then have no
    // effect.
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }

  // The inflater is bound to the fragment's wrapped context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // If a wrapper exists from an earlier attach, it must resolve to the activity now passed in. A
    // different activity fails the state check.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
    inject();
  }
}
