/*
 * Injects MenuNoteFABView's dependencies as part of its construction: the ConstraintLayout
 * constructor runs, then inject() takes the component from a ViewComponentManager made on first
 * use, casts it to MenuNoteFABView_GeneratedInjector and injects this view once. Field
 * initializers in MenuNoteFABView run after this constructor, so they would overwrite injected
 * fields.
 */
package com.lorderel.android.syreren.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuNoteFABView extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MenuNoteFABView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // Guarded so a repeat call does nothing.
    if (!injected) {
      injected = true;
      ((MenuNoteFABView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MenuNoteFABView>unsafeCast(this));
    }
  }
}
