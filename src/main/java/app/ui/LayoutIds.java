package app.ui;

import com.lorderel.android.syreren.R;

/**
 * layoutIdA is the layout returned by ButtonAllNutritionsEpoxyModel.m0, and layoutIdB is the one
 * returned by NutritionRecyclerItemNewMenuEpoxyModel.m0. Changing either swaps the inflated
 * layout.
 */
public abstract class LayoutIds {

    public static int layoutIdA = R.layout.button_all_nutritions;

    public static int layoutIdB = R.layout.nutrition_recycler_item_new_menu;

    public static int layoutIdC = R.layout.item_for_reco1;

    public static int layoutIdD = R.layout.item_to_admob_view1;

    public static int layoutIdE = R.layout.listitem_lines;

    public static int layoutIdF = R.layout.main2;

    public static int layoutIdG = R.layout.main2118;

    public static int layoutIdH = R.layout.menu_item_view;

    public static int layoutIdI = R.layout.two_line;

    public static int layoutIdJ = R.layout.two_line_follower;

    public static int layoutIdK = R.layout.two_line_leading;

    public static int layoutIdL = R.layout.two_line_top;

    public static int layoutIdM = R.layout.two_line_younger;

    public static int layoutIdN = R.layout.v21activitychart;
}
