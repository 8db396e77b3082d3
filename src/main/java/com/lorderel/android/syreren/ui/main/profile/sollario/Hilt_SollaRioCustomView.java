/*
 * The view's component comes from a ViewComponentManager created on first use. inject() casts that
 * component to SollaRioCustomView_GeneratedInjector and hands it the view.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SollaRioCustomView that injects its fields while the view is being constructed.
 */
public abstract class Hilt_SollaRioCustomView extends PfcGraphView implements GeneratedComponentManagerHolder {
  /**
   * Created without locking, unlike in the fragment bases; it is first needed from the
   * constructor.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SollaRioCustomView(Context context, AttributeSet attrs) {
    // PfcGraphView's constructor finishes before inject() runs, so injected fields are still unset
    // during it; they are set before SollaRioCustomView's own constructor body runs.
    super(context, attrs);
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
      ((SollaRioCustomView_GeneratedInjector) generatedComponent()).injectView((SollaRioCustomView) UnsafeCasts.unsafeCast(this));
    }
  }
}
