/*
 * Gives DeletableImageView its injected fields during construction. The constructor calls inject,
 * which takes the component from a lazily created ViewComponentManager, casts it to
 * DeletableImageView_GeneratedInjector and injects the subclass once.
 */
package com.lorderel.android.syreren.ui.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeletableImageView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_DeletableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body, so injected fields are already set there. A
    // subclass field initializer on an injected field would run afterwards and overwrite it.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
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
      DeletableImageView_GeneratedInjector injector = (DeletableImageView_GeneratedInjector) generatedComponent();
      DeletableImageView loseItView = (DeletableImageView) UnsafeCasts.unsafeCast(this);
      injector.inject(loseItView);
    }
  }
}
