/*
 * Declares no methods, so an implementing class takes on no obligations.
 */
package com.lorderel.android.syreren.ui.main.menu;

public interface MenuShoppingListModelBuilder {
}
