/*
 * Exposes the favorite-recipe view model key as a Dagger factory. get() delegates to provideKey(),
 * which reads KeyModule.key() and rejects null through Preconditions.checkNotNull.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * INSTANCE is built lazily when this nested class is first touched, relying on class-loading
     * guarantees.
     */
    private static final class InstanceHolder {
        private static final EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNull(EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules.KeyModule.key());
    }
}
