package app.res;

/**
 * Layout ids of the shopping list module's two data-bound layouts, as its binder mapper reads them.
 */
public abstract class ColorIds {

    public static int fragment_shopping_list_history = com.lorderel.android.syreren.R.layout.fragment_shopping_list_history;

    public static int view_shopping_list_history_item = com.lorderel.android.syreren.R.layout.view_shopping_list_history_item;
}
