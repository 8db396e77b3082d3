/*
 * Second Hilt layer over KonafuuniFullScreenFragment that injects the members of
 * KonafuuniFullScreenFromCategoryFragment. It keeps its own wrapper, flag and injected marker
 * beside the parent's private ones. Because inject is overridden, the parent's onAttach already
 * runs this version, and the injected2 guard turns the second call here into a no-op.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KonafuuniFullScreenFromCategoryFragment extends KonafuuniFullScreenFragment {
  /**
   * The parent's wrapper field is private, so this level needs its own copy.
   */
  private ContextWrapper hiltContextWrapper2;

  private boolean baseContextValid2;

  private boolean injected2 = false;

  private void ensureContextWrapper() {
    if (hiltContextWrapper2 == null) {
      // super.getContext() is the parent's override, so this wrapper wraps the parent's Hilt
      // wrapper rather than the raw base context.
      hiltContextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextValid2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !baseContextValid2) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper2;
  }

  @Override
  protected void inject() {
    // The parent's onAttach calls this override first; the flag stops the repeat call from
    // onAttach below.
    if (!injected2) {
      injected2 = true;
      ((KonafuuniFullScreenFromCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((KonafuuniFullScreenFromCategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper2;
    // Throws IllegalStateException if re-attached to another activity than the one the existing
    // wrapper resolves to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
