/*
 * Injects SearchDetailRangeBar's dependencies while the view is being built. The three-argument
 * constructor passes context, attributes and default style attribute to RangeBar, then calls
 * inject(), which casts the ViewComponentManager's component to
 * SearchDetailRangeBar_GeneratedInjector and injects this view; the injected flag stops any
 * repeat.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.appyvet.materialrangebar.RangeBar;

public abstract class Hilt_SearchDetailRangeBar extends RangeBar implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SearchDetailRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // Created lazily on the first call and reused afterward; this check is not synchronized.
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
      ((SearchDetailRangeBar_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SearchDetailRangeBar>unsafeCast(this));
    }
  }
}
