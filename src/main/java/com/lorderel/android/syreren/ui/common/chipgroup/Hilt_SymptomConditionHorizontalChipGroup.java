/*
 * Base FrameLayout that exposes a dependency component for its view through a
 * ViewComponentManager. generatedComponent asks getViewComponentManager, which builds the manager
 * on the first call through the overridable createViewComponentManager and then returns that same
 * manager on later calls.
 */
package com.lorderel.android.syreren.ui.common.chipgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SymptomConditionHorizontalChipGroup extends FrameLayout implements GeneratedComponentManager {
    private ViewComponentManager viewComponentManager;

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ViewComponentManager getViewComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = createViewComponentManager();
        }
        return viewComponentManager;
    }

    /**
     * Creates a new default {@link ViewComponentManager}. Subclasses may override this to supply their own.
     */
    protected ViewComponentManager createViewComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getViewComponentManager().generatedComponent();
    }

    /**
     * This is the only constructor, so subclasses must be built with a context and an attribute
     * set, as when a view is inflated from layout XML.
     */
    protected Hilt_SymptomConditionHorizontalChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
