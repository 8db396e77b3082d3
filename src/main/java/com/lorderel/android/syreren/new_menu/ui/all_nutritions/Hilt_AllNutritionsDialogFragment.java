/*
 * Base class for the all-nutritions dialog fragment that hooks it into Hilt injection during
 * attach. On attach it wraps the host context with a FragmentComponentManager-backed
 * ContextWrapper. It then calls injectFragment on the manager's component once, guarded by a flag.
 * getContext returns that wrapper, inflaters are cloned onto a component-aware context, and view
 * models are created through Hilt's fragment factory. A second constructor forwards a content
 * layout id to DialogFragment. inject casts the component to AllNutritionsDialogFragmentComponent
 * and this object to AllNutritionsDialogFragment.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllNutritionsDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder
{
  /**
   * Made once after attach from the base context and then returned by getContext.
   */
  private ContextWrapper contextWrapper;
  /**
   * Stores FragmentGetContextFix's disabled flag; when set, getContext returns the wrapper even
   * after the base context is gone.
   */
  private boolean hasHiltContext;
  /**
   * Volatile for safe publication through the double-checked lock in componentManager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Ensures the component writes the fragment's fields only once per instance.
   */
  private boolean injected = false;

  Hilt_AllNutritionsDialogFragment()
  {
  }

  /**
   * Creates the wrapper only on the first call; all later calls leave it unchanged.
   */
  private void ensureContext()
  {
    if ( contextWrapper == null )
    {
      contextWrapper = FragmentComponentManager.createContextWrapper( super.getContext(), this );
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
    }
  }

  /**
   * Lock-free fast path after creation; the repeated null check under the lock stops two threads
   * from each building a manager.
   */
  public final FragmentComponentManager componentManager()
  {
    if ( componentManager == null )
    {
      synchronized ( componentLock )
      {
        if ( componentManager == null )
          componentManager = createComponentManager();
      }
    }
    return componentManager;
  }

  /**
   * Extension point; the default manager is scoped to this fragment.
   */
  protected FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager( this );
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext()
  {
    // Without a base context and with the flag false, null is returned rather than a wrapper
    // around nothing.
    if ( super.getContext() == null && !hasHiltContext )
    {
      return null;
    }
    ensureContext();

    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Routes view model creation through Hilt, keeping the fragment's ordinary factory as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  protected void inject()
  {
    if ( !injected )
    {
      // Setting the flag first makes any further call return immediately.
      injected = true;
      ( ( AllNutritionsDialogFragmentComponent ) ( this.generatedComponent() ) ).injectFragment(
          ( AllNutritionsDialogFragment ) UnsafeCasts.unsafeCast( this )
      );
    }
  }

  @Override
  public void onAttach( Context context )
  {
    // super.onAttach must run before ensureContext so there is a base context to wrap.
    super.onAttach( context );
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
  {
    LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
    // Gives views inflated for this fragment a context that can reach its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper( inflater, this )
    );
  }

  /**
   * Forwards the layout resource id to DialogFragment, which inflates it as the content view.
   */
  Hilt_AllNutritionsDialogFragment( int contentLayoutId )
  {
    super( contentLayoutId );
  }

  @Override
  public void onAttach( Activity activity )
  {
    // Can run alongside onAttach(Context) for one attach; the injected flag keeps injection
    // single.
    super.onAttach( activity );
    ContextWrapper wrappedActivity = contextWrapper;
    // An existing wrapper must come from the same activity; attaching to a different activity
    // fails with the message below.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(
            wrappedActivity ) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained."
    );
    ensureContext();
    inject();
  }
}
