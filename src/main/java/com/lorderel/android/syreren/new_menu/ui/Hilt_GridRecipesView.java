/*
 * Base layout view that injects the concrete GridRecipesView from its constructor.
 * componentManager creates a ViewComponentManager on first use and keeps it, generatedComponent
 * reads through it, and inject casts that component to GridRecipesViewInjector and runs it.
 */
package com.lorderel.android.syreren.new_menu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class Hilt_GridRecipesView extends LinearLayout implements GeneratedComponentManagerHolder {
  // Stays null until componentManager is first called. After that, every call returns the same
  // instance.
  private ViewComponentManager viewComponentManager;

  private boolean injected;

  Hilt_GridRecipesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public final ViewComponentManager componentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call to inject does nothing.
      // Injection therefore happens at most once per view.
      injected = true;
      GridRecipesViewInjector injector = ((GridRecipesViewInjector) generatedComponent());
      injector.injectGridRecipesView((GridRecipesView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
