/*
 * Base frame layout for EditSearchText that injects its dependencies while the view is being
 * built. The constructor calls inject, which asks a lazily created ViewComponentManager for the
 * component, casts it to EditSearchText_GeneratedInjector and hands this view to it.
 */
package com.lorderel.android.syreren.ui.common.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditSearchText extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_EditSearchText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs inside the superclass constructor, so injected fields are set before the subclass
    // constructor body and its field initializers run.
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created on first request and then reused, so each generatedComponent call goes through the
    // same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // The flag turns later calls into no-ops, so fields are assigned only once.
    if (!injected) {
      injected = true;
      ((EditSearchText_GeneratedInjector) generatedComponent()).inject((EditSearchText) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
