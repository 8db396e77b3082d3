/*
 * Lets PauseFragment take part in Hilt injection. On attach it wraps the host context, builds a
 * component manager for this fragment once, and asks the component to inject the fragment's fields
 * a single time. getContext, the layout inflater and the default ViewModel factory all route
 * through that wrapper and component. Only a no-argument constructor is offered.
 */
package com.lorderel.android.syreren.billing.ui.pause;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PauseFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   /**
    * Volatile so that the unlocked read in componentManager only ever sees a fully built manager.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Set just before the injector runs, so repeated attach callbacks skip injection.
    */
   private boolean injected = false;

   /**
    * Package-private, so only a class in this package can extend this one, which suits the cast to
    * PauseFragment in inject().
    */
   Hilt_PauseFragment() {
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // True when the library's getContext fix is off. In that case getContext keeps returning
         // the old wrapper after detach instead of null.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the second null check inside the lock stops two threads from each
      // creating a manager.
      if (this.cachedComponentManager == null) {
         synchronized(this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Nullable
   @Override
   public Context getContext() {
      // Null only while detached with the fix enabled. Any other call returns the wrapper,
      // building it lazily if needed.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @NonNull
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform's default factory serves as the fallback for ViewModels the component does
      // not provide.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PauseFragmentInjector)this.generatedComponent()).injectFragment((PauseFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      // onAttach(Context) in the framework may call onAttach(Activity). Both paths inject, and the
      // flag lets only the first one do so.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @NonNull
   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this clone get a context tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @CallSuper
   @Deprecated
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Reattaching to another activity fails here, because the cached wrapper still refers to the
      // first activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
