/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a local case number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string
 * is then checked against the expected "layout/<name>_0" value before a binding class is built on
 * the view. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. collectDependencies hands the data binding library the mappers of other modules
 * and libraries, so it can look up layouts that are not in these tables. The case constants, the
 * id table, the switch and the tag map must all be changed together when a layout is added or
 * removed.
 */
package com.lorderel.android.syreren.new_menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.LayoutIds;

//~ import app.binding4.AllNutritionsBinding;
import app.binding4.EditableFiveGridBinding;
import app.binding4.EditableGridBinding;
import app.binding4.CircleGraphBindingImpl;
import app.binding4.LabelAltBinding;
import app.binding4.LabelBinding;
import app.binding4.MenuPageBindingImpl;
import app.binding4.NutritionCardBinding;
//~ import bindings.NutritionRecyclerItemBinding;
import app.binding4.RecipeGridBindingImpl;
//~ import bindings.ShoppingListViewBinding;
//~ import bindings.SubscriptionCardBase;
import app.binding4.TitleBinding;
import app.binding4.VisibilityIconBinding;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_EPOXYBUTTONALLNUTRITIONS = 1;

  private static final int LAYOUT_EPOXYNUTRITIONRECYCLERITEMNEWMENU = 2;

  private static final int LAYOUT_EPOXYVIEWDELETABLEIMAGEVIEWNEWMENU = 3;

  private static final int LAYOUT_EPOXYVIEWITEMGROUPTITLENEWMENU = 4;

  private static final int LAYOUT_EPOXYVIEWITEMTAGHEADERSTOCKNEWMENU = 5;

  private static final int LAYOUT_EPOXYVIEWMENURECIPENEWMENU = 6;

  private static final int LAYOUT_EPOXYVIEWRECIPETAGHEADERNEWMENU = 7;

  private static final int LAYOUT_FRAGMENTALLNUTRITIONSDIALOG = 8;

  private static final int LAYOUT_VIEWGRIDRECIPESCOLUMN2NEWMENU = 9;

  private static final int LAYOUT_VIEWGRIDRECIPESCOLUMN3NEWMENU = 10;

  private static final int LAYOUT_VIEWGRIDRECIPESCOLUMN4NEWMENU = 11;

  private static final int LAYOUT_VIEWGRIDRECIPESNEWMENU = 12;

  private static final int LAYOUT_VIEWNUTRITIONCIRCLEGRAPHNEWMENU = 13;

  private static final int LAYOUT_VIEWSHOPPINGLISTVIEWNEWMENU = 14;

  // Maps layout resource ids to the local cases handled in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Fourteen entries, matching the capacity given above. A layout left out here makes
    // getDataBinder return null for it, even if its tag is listed in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_button_all_nutritions, LAYOUT_EPOXYBUTTONALLNUTRITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_nutrition_recycler_item_new_menu, LAYOUT_EPOXYNUTRITIONRECYCLERITEMNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_view_deletable_image_view_new_menu, LAYOUT_EPOXYVIEWDELETABLEIMAGEVIEWNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_view_item_group_title_new_menu, LAYOUT_EPOXYVIEWITEMGROUPTITLENEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_view_item_tag_header_stock_new_menu, LAYOUT_EPOXYVIEWITEMTAGHEADERSTOCKNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_view_menu_recipe_new_menu, LAYOUT_EPOXYVIEWMENURECIPENEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_view_recipe_tag_header_new_menu, LAYOUT_EPOXYVIEWRECIPETAGHEADERNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_all_nutritions_dialog, LAYOUT_FRAGMENTALLNUTRITIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_grid_recipes_column2_new_menu, LAYOUT_VIEWGRIDRECIPESCOLUMN2NEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_grid_recipes_column3_new_menu, LAYOUT_VIEWGRIDRECIPESCOLUMN3NEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_grid_recipes_column4_new_menu, LAYOUT_VIEWGRIDRECIPESCOLUMN4NEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_grid_recipes_new_menu, LAYOUT_VIEWGRIDRECIPESNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_nutrition_circle_graph_new_menu, LAYOUT_VIEWNUTRITIONCIRCLEGRAPHNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_shopping_list_view_new_menu, LAYOUT_VIEWSHOPPINGLISTVIEWNEWMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 11 matches the eleven add calls below, and
    // the list keeps the order in which the mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.billing.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.recipe.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: a layoutId equal to LayoutIds.epoxy_view_item_group_title_new_menu looks up case
   * 4. The view's tag must then equal "layout/epoxy_view_item_group_title_new_menu_0", and a
   * LabelBinding is built on that view. A layoutId that is not in the table looks up 0, and the
   * method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never touched. A known layout whose view has a null tag throws RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A matching tag goes to the binding constructor. A tag that does not match, such as one
      // with a different layout name or suffix, ends in an IllegalArgumentException that names the
      // expected layout and shows the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYBUTTONALLNUTRITIONS: {
          if ("layout/epoxy_button_all_nutritions_0".equals(tag)) {
//~             return new SubscriptionCardBase(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_button_all_nutritions is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYNUTRITIONRECYCLERITEMNEWMENU: {
          if ("layout/epoxy_nutrition_recycler_item_new_menu_0".equals(tag)) {
//~             return new NutritionRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_nutrition_recycler_item_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWDELETABLEIMAGEVIEWNEWMENU: {
          if ("layout/epoxy_view_deletable_image_view_new_menu_0".equals(tag)) {
            return new VisibilityIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_deletable_image_view_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWITEMGROUPTITLENEWMENU: {
          if ("layout/epoxy_view_item_group_title_new_menu_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_item_group_title_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWITEMTAGHEADERSTOCKNEWMENU: {
          if ("layout/epoxy_view_item_tag_header_stock_new_menu_0".equals(tag)) {
            return new LabelAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_item_tag_header_stock_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWMENURECIPENEWMENU: {
          if ("layout/epoxy_view_menu_recipe_new_menu_0".equals(tag)) {
            return new NutritionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_menu_recipe_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWRECIPETAGHEADERNEWMENU: {
          if ("layout/epoxy_view_recipe_tag_header_new_menu_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_recipe_tag_header_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLNUTRITIONSDIALOG: {
          if ("layout/fragment_all_nutritions_dialog_0".equals(tag)) {
//~             return new AllNutritionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_nutritions_dialog is invalid. Received: " + tag);
        }
        // The three column-count grid layouts each use their own binding class: column2 uses
        // EditableGridBinding, column3 uses EditableFiveGridBinding and column4 uses
        // RecipeGridBindingImpl. Changing one of them does not affect the other two.
        case  LAYOUT_VIEWGRIDRECIPESCOLUMN2NEWMENU: {
          if ("layout/view_grid_recipes_column2_new_menu_0".equals(tag)) {
            return new EditableGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_recipes_column2_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDRECIPESCOLUMN3NEWMENU: {
          if ("layout/view_grid_recipes_column3_new_menu_0".equals(tag)) {
            return new EditableFiveGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_recipes_column3_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDRECIPESCOLUMN4NEWMENU: {
          if ("layout/view_grid_recipes_column4_new_menu_0".equals(tag)) {
            return new RecipeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_recipes_column4_new_menu is invalid. Received: " + tag);
        }
        // The plain recipe grid layout, with no column count in its name, is bound through
        // MenuPageBindingImpl and not through any of the three column-grid classes.
        case  LAYOUT_VIEWGRIDRECIPESNEWMENU: {
          if ("layout/view_grid_recipes_new_menu_0".equals(tag)) {
            return new MenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_recipes_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUTRITIONCIRCLEGRAPHNEWMENU: {
          if ("layout/view_nutrition_circle_graph_new_menu_0".equals(tag)) {
            return new CircleGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nutrition_circle_graph_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPPINGLISTVIEWNEWMENU: {
          if ("layout/view_shopping_list_view_new_menu_0".equals(tag)) {
//~             return new ShoppingListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_list_view_new_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch cannot fall through to
    // here as long as every value stored in the table has its own case, because each case either
    // returns or throws.
    return null;
  }

  /**
   * A null tag returns 0 before the map is consulted. For example,
   * "layout/view_grid_recipes_new_menu_0" returns LayoutIds.view_grid_recipes_new_menu, while a
   * tag that is not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null. For a known layout, only the first view's tag is checked,
   * and a missing tag throws RuntimeException. In every other case the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  private abstract static class InnerLayoutIdLookup {
    /**
     * The keys use the same "layout/<name>_0" strings that getDataBinder compares against. The map
     * sits in a nested class, so it is filled when getLayoutId first touches InnerLayoutIdLookup,
     * not when the mapper is loaded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/epoxy_button_all_nutritions_0", LayoutIds.epoxy_button_all_nutritions);
      sKeys.put("layout/epoxy_nutrition_recycler_item_new_menu_0", LayoutIds.epoxy_nutrition_recycler_item_new_menu);
      sKeys.put("layout/epoxy_view_deletable_image_view_new_menu_0", LayoutIds.epoxy_view_deletable_image_view_new_menu);
      sKeys.put("layout/epoxy_view_item_group_title_new_menu_0", LayoutIds.epoxy_view_item_group_title_new_menu);
      sKeys.put("layout/epoxy_view_item_tag_header_stock_new_menu_0", LayoutIds.epoxy_view_item_tag_header_stock_new_menu);
      sKeys.put("layout/epoxy_view_menu_recipe_new_menu_0", LayoutIds.epoxy_view_menu_recipe_new_menu);
      sKeys.put("layout/epoxy_view_recipe_tag_header_new_menu_0", LayoutIds.epoxy_view_recipe_tag_header_new_menu);
      sKeys.put("layout/fragment_all_nutritions_dialog_0", LayoutIds.fragment_all_nutritions_dialog);
      sKeys.put("layout/view_grid_recipes_column2_new_menu_0", LayoutIds.view_grid_recipes_column2_new_menu);
      sKeys.put("layout/view_grid_recipes_column3_new_menu_0", LayoutIds.view_grid_recipes_column3_new_menu);
      sKeys.put("layout/view_grid_recipes_column4_new_menu_0", LayoutIds.view_grid_recipes_column4_new_menu);
      sKeys.put("layout/view_grid_recipes_new_menu_0", LayoutIds.view_grid_recipes_new_menu);
      sKeys.put("layout/view_nutrition_circle_graph_new_menu_0", LayoutIds.view_nutrition_circle_graph_new_menu);
      sKeys.put("layout/view_shopping_list_view_new_menu_0", LayoutIds.view_shopping_list_view_new_menu);
    }
  }

  /**
   * Id 0 gives "_all". Any other id gives null, because SparseArray.get returns null for a key it
   * does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, so the capacity is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
