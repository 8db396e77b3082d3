/*
 * Holds the lookup key for the favorite-recipe view model. KeyModule.key() returns the class's
 * fully qualified name, and private constructors block instantiation.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

public final class EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    private EvveVanRecordDishFromFavoriteRecipeViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key has to equal the view model's full class name; relocating the class requires
         * updating this literal.
         */
        public static String key() {
            return "com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel";
        }
    }
}
