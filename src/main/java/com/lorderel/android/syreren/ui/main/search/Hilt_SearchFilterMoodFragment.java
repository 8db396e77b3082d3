/*
 * Wires SearchFilterMoodFragment to its injector the first time it attaches. Each onAttach
 * overload calls super, builds the host-context wrapper if none is cached, then injects. inject
 * takes the component from a lazily created FragmentComponentManager and casts it to
 * SearchFilterMoodFragment_GeneratedInjector. The Activity overload also refuses a cached wrapper
 * from a different activity. The wrapper and the flag read with it decide what getContext returns,
 * and the layout inflater and the view model factory are routed through this fragment's component.
 */
package com.lorderel.android.syreren.ui.main.search;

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

/**
 * Base for SearchFilterMoodFragment. It builds the fragment's component, wraps contexts and inflaters
 * around it, and injects members when the fragment attaches.
 */
public abstract class Hilt_SearchFilterMoodFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from FragmentGetContextFix once, together with the wrapper. If it is true, getContext
    * returns the wrapper even with no host context.
    */
   private boolean disableGetContextFix;
   private boolean injected;

   Hilt_SearchFilterMoodFragment() {
      this.injected = false;
   }

   /**
    * Forwards the content layout id to Fragment so its default onCreateView inflates that layout.
    */
   Hilt_SearchFilterMoodFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.injected = false;
   }

   // Wraps the host context once so the fragment component can be resolved from it.
   private void ensureComponentManager() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Built once. The outer check avoids locking after creation, and the inner one keeps a
            // caller that waited on the lock from making a second manager.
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

   @Override
   public Context getContext() {
      // No host context and the flag false gives null, for example before attach or after detach.
      // Otherwise a wrapper is built if needed and returned.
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
         // Setting the flag before injecting makes inject idempotent, which both onAttach
         // overloads depend on.
         this.injected = true;
         ((SearchFilterMoodFragment_GeneratedInjector) this.generatedComponent()).injectSearchFilterMoodFragment((SearchFilterMoodFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A wrapper made for one activity is never rebuilt, so attaching the same instance to
      // another activity fails the check below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The context is wrapped before inject runs, so the wrapper exists when members are
      // injected.
      this.ensureComponentManager();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new wrapper is created for each inflater, so views inflated through the clone get a
      // context bound to this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
