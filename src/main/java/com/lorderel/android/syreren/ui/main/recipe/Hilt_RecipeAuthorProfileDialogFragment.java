/*
 * Adds dependency injection to the RecipeAuthorProfileDialogFragment dialog. Attaching builds a
 * ContextWrapper over the host bound to this fragment, a lazily created FragmentComponentManager
 * exposes the component, and inject has it fill the subclass's fields a single time. The context,
 * layout inflater and default ViewModel factory handed out afterwards all resolve through that
 * component.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecipeAuthorProfileDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected;

   Hilt_RecipeAuthorProfileDialogFragment() {
      this.injected = false;
   }

   // Wraps the host context once so the fragment component can be resolved from it.
   private void ensureComponentManager() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Returns the one manager for this instance. The volatile read avoids locking once it exists,
    * and the recheck under componentManagerLock keeps two threads from creating two.
    */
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

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Returns null only when super.getContext is null and the fix flag is unset. Otherwise the
    * cached wrapper is returned in place of the host context.
    */
   @Override
   public Context getContext() {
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
      // The flag is checked and set before the component, cast to this dialog's injector
      // interface, is called, so injection happens once per instance.
      if (!this.injected) {
         this.injected = true;
         ((RecipeAuthorProfileDialogFragment_GeneratedInjector)this.generatedComponent()).inject((RecipeAuthorProfileDialogFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * Guards against reuse across activities: on a repeat attach, findActivity on the stored
    * wrapper must match the new activity or checkState fails.
    */
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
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
    * androidx routes onAttach(Context) to onAttach(Activity) for activity hosts, so both overrides
    * may run for the same attach. The calls here then repeat work already done and change nothing.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
