/*
 * Static int aliases for layout resource ids from the app's R class. The Epoxy models read their
 * default layouts from here: layoutIdA for the button model and layoutIdB for the nutrition row.
 */
package app.ui;

import com.lorderel.android.syreren.R;

public abstract class LayoutIds {

    /**
     * Returned by ButtonAllNutritionsEpoxyModel.getDefaultLayout. Because the field is public and
     * not final, any assignment to it changes the layout that model inflates.
     */
    public static int layoutIdA = R.layout.button_all_nutritions;

    /**
     * Returned by NutritionRecyclerItemNewMenuEpoxyModel.getDefaultLayout, with the same risk from
     * reassignment.
     */
    public static int layoutIdB = R.layout.nutrition_recycler_item_new_menu;

    public static int layoutIdC = R.layout.item_for_reco1;

    public static int layoutIdD = R.layout.item_to_admob_view1;

    public static int layoutIdE = R.layout.listitem_lines;

    public static int layoutIdF = R.layout.main2;

    public static int layoutIdG = R.layout.main2118;

    public static int layoutIdH = R.layout.menu_item_view;

    /**
     * The five two_line variants are separate layouts; each field names one of them and none is
     * chosen at run time here.
     */
    public static int layoutIdI = R.layout.two_line;

    public static int layoutIdJ = R.layout.two_line_follower;

    public static int layoutIdK = R.layout.two_line_leading;

    public static int layoutIdL = R.layout.two_line_top;

    public static int layoutIdM = R.layout.two_line_younger;

    public static int layoutIdN = R.layout.v21activitychart;

    /**
     * From here on the fields spell out the fully qualified R class instead of relying on the
     * import; both forms name the same class.
     */
    public static int epoxy_button_all_nutritions = com.lorderel.android.syreren.R.layout.epoxy_button_all_nutritions;

    public static int epoxy_nutrition_recycler_item_new_menu = com.lorderel.android.syreren.R.layout.epoxy_nutrition_recycler_item_new_menu;

    public static int epoxy_view_deletable_image_view_new_menu = com.lorderel.android.syreren.R.layout.epoxy_view_deletable_image_view_new_menu;

    public static int epoxy_view_item_group_title_new_menu = com.lorderel.android.syreren.R.layout.epoxy_view_item_group_title_new_menu;

    public static int epoxy_view_item_tag_header_stock_new_menu = com.lorderel.android.syreren.R.layout.epoxy_view_item_tag_header_stock_new_menu;

    public static int epoxy_view_menu_recipe_new_menu = com.lorderel.android.syreren.R.layout.epoxy_view_menu_recipe_new_menu;

    public static int epoxy_view_recipe_tag_header_new_menu = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_tag_header_new_menu;

    /**
     * The dialog layout, the only fragment layout in this list.
     */
    public static int fragment_all_nutritions_dialog = com.lorderel.android.syreren.R.layout.fragment_all_nutritions_dialog;

    /**
     * The grid layouts are named by column count, two to four, with view_grid_recipes_new_menu as
     * the form that has no count.
     */
    public static int view_grid_recipes_column2_new_menu = com.lorderel.android.syreren.R.layout.view_grid_recipes_column2_new_menu;

    public static int view_grid_recipes_column3_new_menu = com.lorderel.android.syreren.R.layout.view_grid_recipes_column3_new_menu;

    public static int view_grid_recipes_column4_new_menu = com.lorderel.android.syreren.R.layout.view_grid_recipes_column4_new_menu;

    public static int view_grid_recipes_new_menu = com.lorderel.android.syreren.R.layout.view_grid_recipes_new_menu;

    public static int view_nutrition_circle_graph_new_menu = com.lorderel.android.syreren.R.layout.view_nutrition_circle_graph_new_menu;

    public static int view_shopping_list_view_new_menu = com.lorderel.android.syreren.R.layout.view_shopping_list_view_new_menu;

    /**
     * Layout for one item of the menu shopping list.
     */
    public static int menuShoppingListItem = com.lorderel.android.syreren.R.layout.menu_shopping_list_item;
}
