/*
 * Lets MembershipRemindFragment take part in Hilt injection. Attaching wraps the host context,
 * builds one component manager for the fragment, and injects the fragment's fields once through
 * that component. getContext, the layout inflater and the default ViewModel factory reuse the same
 * wrapper and component, so everything the fragment creates shares its fragment-level bindings.
 */
package com.lorderel.android.syreren.billing.ui.remind;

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

public abstract class Hilt_MembershipRemindFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   /**
    * Volatile so that the unlocked null check only sees a completely published manager.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Set before the injector runs, so a repeated attach callback returns without injecting again.
    */
   private boolean injected = false;

   /**
    * Package-private, so only a class in this package can extend this one, in line with the cast
    * to MembershipRemindFragment in inject().
    */
   Hilt_MembershipRemindFragment() {
   }

   Hilt_MembershipRemindFragment(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Notes whether the library's getContext fix is off. When it is, getContext returns the
         // old wrapper even after detach.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking builds the manager at most once, even under concurrent first calls.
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
      // Returns null only when detached with the fix on. Otherwise it returns the lazily built
      // wrapper.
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
      // The platform's default factory is kept as the fallback for ViewModels the component does
      // not create.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MembershipRemindFragmentInjector)this.generatedComponent()).inject((MembershipRemindFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      // The framework's onAttach(Context) may call onAttach(Activity), so both overloads can run.
      // The injected flag leaves a single injection.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @NonNull
   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater's context is tied to this fragment, so inflated views can reach its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @CallSuper
   @Deprecated
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Fails on reattach to a different activity, because the cached wrapper and component still
      // belong to the first one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
