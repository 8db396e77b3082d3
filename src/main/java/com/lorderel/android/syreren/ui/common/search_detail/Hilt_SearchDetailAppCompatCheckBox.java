/*
 * Injects SearchDetailAppCompatCheckBox's dependencies from within its own constructor. The
 * constructor calls super, then inject(), which takes the component from a lazily created
 * ViewComponentManager, casts it to SearchDetailAppCompatCheckBox_GeneratedInjector and passes
 * this view to it. Because this runs inside the superclass constructor, field initializers in the
 * subclass run afterward and would overwrite injected values.
 */
package com.lorderel.android.syreren.ui.common.search_detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchDetailAppCompatCheckBox extends AppCompatCheckBox implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SearchDetailAppCompatCheckBox(Context context, AttributeSet attrs) {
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
    // The flag keeps injection to a single pass even if inject() is called again.
    if (!injected) {
      injected = true;
      ((SearchDetailAppCompatCheckBox_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SearchDetailAppCompatCheckBox>unsafeCast(this));
    }
  }
}
