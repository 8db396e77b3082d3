/*
 * Creates NutritionCircleButtonViewModel with no arguments; get delegates to newInstance, so each
 * call to get yields a new view model rather than a shared one.
 */
package com.lorderel.android.syreren.ui.common;

import dagger.internal.Factory;

public final class NutritionCircleButtonViewModel_Factory implements Factory {
    public static NutritionCircleButtonViewModel newInstance() {
        return new NutritionCircleButtonViewModel();
    }

    @Override
    public NutritionCircleButtonViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final NutritionCircleButtonViewModel_Factory factoryInstance = new NutritionCircleButtonViewModel_Factory();
    }
}
