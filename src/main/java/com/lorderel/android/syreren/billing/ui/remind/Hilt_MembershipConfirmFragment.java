/*
 * Lets MembershipConfirmFragment take part in Hilt injection. On attach it wraps the host context,
 * lazily builds a single component manager, and asks the component once to fill the fragment's
 * fields. The wrapper also backs getContext and the layout inflater, and the component backs the
 * default ViewModel factory, so objects created by the fragment see the same bindings.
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

public abstract class Hilt_MembershipConfirmFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   /**
    * Volatile so that the fast path in componentManager only reads a manager another thread has
    * fully published.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Guards inject(). It is set before the injector is called, so the second attach path does
    * nothing.
    */
   private boolean injected = false;

   /**
    * Package-private constructors keep subclasses inside this package, matching the cast to
    * MembershipConfirmFragment in inject().
    */
   Hilt_MembershipConfirmFragment() {
   }

   Hilt_MembershipConfirmFragment(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Records whether the library's getContext fix is disabled. If it is, getContext keeps
         // returning the old wrapper once the fragment is detached.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      // The check is repeated inside the lock so that a thread which waited does not replace a
      // manager built meanwhile.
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
      // Null only when detached and the fix is active. Otherwise it returns the wrapper, creating
      // it on first use.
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
      // The framework's default factory is handed over as the fallback for ViewModels the
      // component lacks.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MembershipConfirmFragmentInjector)this.generatedComponent()).injectFragment((MembershipConfirmFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      // The framework's onAttach(Context) may call onAttach(Activity) first. The flag in inject()
      // ensures only one of the two injects.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @NonNull
   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone wraps the inflater's context so inflated views can reach this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @CallSuper
   @Deprecated
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Attaching again to a different activity fails, since the wrapper built on first attach
      // still refers to the old activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
