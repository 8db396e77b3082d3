/*
 * Injects SearchDetailChip's dependencies during construction: after the Chip constructor returns,
 * inject() gets the component from a ViewComponentManager created on first use, casts it to
 * SearchDetailChip_GeneratedInjector and injects this view once, guarded by the injected flag.
 * Subclass field initializers run later than this call, so they would replace injected fields.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchDetailChip extends Chip implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SearchDetailChip(Context context, AttributeSet attrs) {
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
    if (!injected) {
      injected = true;
      ((SearchDetailChip_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SearchDetailChip>unsafeCast(this));
    }
  }
}
