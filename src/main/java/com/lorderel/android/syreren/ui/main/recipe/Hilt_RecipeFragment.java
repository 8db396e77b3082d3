/*
 * Supplies RecipeFragment with injected dependencies. A context wrapper bound to this fragment is
 * created from the host on first attach, and the FragmentComponentManager behind
 * generatedComponent is created lazily under a lock. inject casts that component to
 * RecipeFragment_GeneratedInjector and fills the subclass's fields once. Later context, inflater
 * and ViewModel factory lookups all pass through the same component.
 */
package com.lorderel.android.syreren.ui.main.recipe;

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

public abstract class Hilt_RecipeFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   /**
    * Makes inject idempotent, since onAttach can run more than once for one instance.
    */
   private boolean injected;

   Hilt_RecipeFragment() {
      this.injected = false;
   }

   Hilt_RecipeFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.injected = false;
   }

   // Wraps the host context once so the fragment component can be resolved from it.
   private void ensureComponentManager() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The fix flag is read once, together with the first wrapper, and then decides whether
         // getContext may return null.
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Delegates to componentManager, so the first call creates the manager and every later call
    * reuses it.
    */
   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // An unattached fragment with the flag unset gets null. Otherwise ensureComponentManager
      // builds the wrapper if needed, and that wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RecipeFragment_GeneratedInjector)this.generatedComponent()).inject((RecipeFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // Compares activities by identity. A first attach, with no wrapper yet, always passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   /**
    * For activity hosts, super.onAttach has already run onAttach(Activity), so the calls below
    * find the wrapper built and the flag set, and return at once.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   /**
    * Clones the inflater onto a wrapper bound to this fragment, so inflated views resolve the
    * fragment's component from their context.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
