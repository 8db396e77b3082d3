/*
 * Lets a ConstraintLayout take part in Hilt injection. generatedComponent reaches the view's
 * component through a ViewComponentManager that is built on first use and then reused. Unlike the
 * fragment bases, it uses a plain lazy field without a lock.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WeightRecentView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager viewComponentManager;

  protected Hilt_WeightRecentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // The manager is created once, on the first call, and later calls return that same instance.
    if (viewComponentManager == null) {
      viewComponentManager = createViewComponentManager();
    }
    return viewComponentManager;
  }

  protected ViewComponentManager createViewComponentManager() {
    // false means the view has no fragment bindings, so its component is resolved through the host
    // activity.
    return new ViewComponentManager(this, false);
  }
}
