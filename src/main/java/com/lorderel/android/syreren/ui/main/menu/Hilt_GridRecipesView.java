/*
 * Injects GridRecipesView as soon as the LinearLayout is constructed. It takes the generated
 * component from a ViewComponentManager built on first request and passes the subclass to
 * GridRecipesView_GeneratedInjector.
 */
package com.lorderel.android.syreren.ui.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GridRecipesView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_GridRecipesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens inside the constructor, so the three repositories are set before
    // GridRecipesView's own constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // Built lazily and without synchronization; each instance keeps the first manager it creates.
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
      GridRecipesView_GeneratedInjector injector = (GridRecipesView_GeneratedInjector) generatedComponent();
      GridRecipesView loseItView = (GridRecipesView) UnsafeCasts.unsafeCast(this);
      injector.inject(loseItView);
    }
  }
}
