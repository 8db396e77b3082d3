/*
 * Exposes KeyModule's key string through Dagger's Factory interface. The static provideKey and
 * get() both return the class-name key after a non-null check.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static String provideKey() {
        // checkNotNullFromProvides fails if KeyModule returns null.
        return Preconditions.checkNotNullFromProvides(RecipeBookmarkBoxDetailViewModel_HiltModules.KeyModule.provideKey());
    }

    @Override
    public String get() {
        return provideKey();
    }

    private static final class InstanceHolder {
        private static final RecipeBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
