/*
 * Base image view for FavoriteButton that injects its dependencies during construction. The
 * constructor calls inject, which fetches the component through a lazily created
 * ViewComponentManager, casts it to FavoriteButton_GeneratedInjector and passes this view in.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoriteButton extends AppCompatImageView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FavoriteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body and its field initializers, so injected fields are
    // already set when they execute.
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Built on the first request and kept, so every generatedComponent call uses one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // Guards against a second injection when inject is called again.
    if (!injected) {
      injected = true;
      ((FavoriteButton_GeneratedInjector) generatedComponent()).inject((FavoriteButton) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
