/*
 * Base class for RecipeBookmarksFragment that wires it into Hilt dependency injection. When the
 * fragment attaches, it wraps the host context once and then injects the fragment. Injection goes
 * through the component held by a lazily built FragmentComponentManager, cast to
 * RecipeBookmarksFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrappers
 * tied to this fragment, and the default view-model factory is routed through Hilt. Both onAttach
 * overloads share the single context wrapper and the injected flag, so injection runs at most once
 * per instance.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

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

public abstract class Hilt_RecipeBookmarksFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Set only inside initContextWrapper, from FragmentGetContextFix; when true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   private boolean hiltContextFlag;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   Hilt_RecipeBookmarksFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is built only on the first call, so later calls keep the first host context; the
    * flag is read at the same moment, which is why it can be true only once a wrapper exists.
    */
   private void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Double-checked locking: the volatile read skips the lock once the manager exists, and the
    * second check under the lock makes createComponentManager run only once even if two threads
    * race here.
    */
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // Returns null only when there is no base context and the fix flag is false; otherwise it
      // returns the wrapper, which after detach is the one made on the earlier attach.
      if(super.getContext() == null && !this.hiltContextFlag) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the fragment's normal factory so Hilt can create view models for this fragment, with
      // the wrapped factory passed in as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // Both onAttach overloads call inject, so this flag turns the second call into a no-op. The
      // cast below requires the component to implement RecipeBookmarksFragment_GeneratedInjector
      // and this object to be a RecipeBookmarksFragment; otherwise a ClassCastException is thrown.
      if(!this.injected) {
         this.injected = true;
         ((RecipeBookmarksFragment_GeneratedInjector)this.generatedComponent()).inject((RecipeBookmarksFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapper tied to this fragment, so views inflated through it
      // see the fragment's wrapped context rather than the bare one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // On the first attach the wrapper is null and the check passes; a later attach to a
      // different activity makes checkState throw IllegalStateException.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }
}
