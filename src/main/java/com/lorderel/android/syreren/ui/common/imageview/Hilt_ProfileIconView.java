/*
 * Base frame layout for ProfileIconView that injects its dependencies as it is constructed. inject
 * obtains the component from a lazily built ViewComponentManager, casts it to
 * ProfileIconView_GeneratedInjector and passes this view to it.
 */
package com.lorderel.android.syreren.ui.common.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileIconView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ProfileIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body and field initializers, so the injected view model
    // is present from the start.
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Lazily created once and reused by generatedComponent afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // Later calls do nothing, so the view model is assigned once.
    if (!injected) {
      injected = true;
      ((ProfileIconView_GeneratedInjector) generatedComponent()).inject((ProfileIconView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
