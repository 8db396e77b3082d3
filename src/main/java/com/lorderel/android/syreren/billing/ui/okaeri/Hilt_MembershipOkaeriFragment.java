/*
 * Lets MembershipOkaeriFragment take part in Hilt injection. On attach it wraps the host context,
 * lazily builds a component manager for this fragment, and asks that component once to fill the
 * fragment's fields. getContext, the layout inflater and the default ViewModel factory all go
 * through the same wrapper and component, so whatever the fragment creates sees its fragment-level
 * bindings.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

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

public abstract class Hilt_MembershipOkaeriFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   /**
    * Volatile so that the unlocked null check in componentManager only ever sees a manager another
    * thread has fully published.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentLock = new Object();
   /**
    * Guards inject(). It is set before the injector runs, so a second attach callback returns at
    * once.
    */
   private boolean injected = false;

   /**
    * Both constructors are package-private, so only a class in this package can extend this one.
    * inject() casts this to MembershipOkaeriFragment, which relies on that.
    */
   Hilt_MembershipOkaeriFragment() {
   }

   Hilt_MembershipOkaeriFragment(int layoutId) {
      super(layoutId);
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Records whether the library's getContext fix is off. When it is off, getContext keeps
         // returning the old wrapper after detach, even though the base context is then null.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: a thread that lost the race finds the manager already set inside
      // the lock and does not build a second one.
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
      // Returns null only while detached with the fix enabled. Otherwise it returns the wrapper,
      // creating it on first use.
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
      // The platform's own factory is passed in as the fallback for ViewModels the component does
      // not supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((MembershipOkaeriFragmentInjector)this.generatedComponent()).injectFragment((MembershipOkaeriFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @CallSuper
   @Override
   public void onAttach(@NonNull Context context) {
      // The framework's onAttach(Context) may itself call onAttach(Activity). Both paths end in
      // inject(), and the injected flag keeps injection to one pass.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @NonNull
   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapper tied to this fragment, so views inflated through it
      // can reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @CallSuper
   @Deprecated
   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Fails if the fragment is attached again to a different activity, because the cached
      // wrapper and component still point at the first one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
