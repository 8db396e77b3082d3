/*
 * Contract the fragment's component fulfils so that inject() can fill the fragment's fields.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

public interface EvveVanRecordDishFromFavoriteFragment_GeneratedInjector {
    void injectFragment(EvveVanRecordDishFromFavoriteFragment fragment);
}
