/*
 * Resolves this module's data-binding layouts to binding classes and back. A static SparseIntArray
 * maps each R.layout id to a dense local constant from 1 to 19. getDataBinder switches on that
 * constant, checks the root view's tag against "layout/<name>_0" and builds the matching binding.
 * getLayoutId goes the other way, from tag to R.layout id, through a lazily loaded HashMap.
 * convertBrIdToString names binding variable ids from a fixed table, and collectDependencies lists
 * the mappers of eight other libraries and modules. Every table is filled once in a static
 * initialiser and only read afterwards.
 */
package com.lorderel.android.syreren.new_profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.ActivitySelectBindingImpl;
import app.binding3.EpoxyViewAllergenLinkBindingImpl;
import app.binding3.AvoidIngredientsBindingImpl;
import app.binding3.ClickableTextLinearLayoutBinding;
import app.binding3.CookingSkillBinding;
import app.binding3.DietaryConcernForDietBindingImpl;
import app.binding3.DietaryConcernSelectBinding;
import app.binding3.EpoxyDietaryConcernHeaderProfileBinding;
//~ import app.binding3.FragmentDravaZoBinding;
import app.binding3.FragmentMypageMultipleDietaryConcernSelectBinding;
import app.binding3.EpoxyMultipleDietaryConcernSelectedListHeaderRegistrationBindingImpl;
import app.binding3.PhotoIconItemBinding;
import app.binding3.FragmentMypageProfileIconSelectBindingImpl;
import app.binding3.ProfileIconSelectItemBinding;
import app.binding3.SingleTextBinding;
//~ import app.binding3.StringTextBinding;
import app.binding3.TextBindingImpl;
import app.binding3.TextFooterBinding;
import app.binding3.TextOnlyBinding;

import com.lorderel.android.syreren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state because every table is static, so any number of instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGACTIVITYSELECT = 1;
  private static final int LAYOUT_EPOXYFORWHOMCOOKICON = 2;
  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTGROUPTITLE = 3;
  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTHEADERPROFILE = 4;
  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTITEM = 5;
  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTHEADERREGISTRATION = 6;
  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTITEM = 7;
  private static final int LAYOUT_EPOXYPROFILEICONSELECTHEADER = 8;
  private static final int LAYOUT_EPOXYVIEWALLERGENICON = 9;
  private static final int LAYOUT_EPOXYVIEWALLERGENLINK = 10;
  private static final int LAYOUT_EPOXYVIEWALLERGENNOTICE = 11;
  private static final int LAYOUT_EPOXYVIEWALLERGENTITLE = 12;
  private static final int LAYOUT_EPOXYVIEWGRIDCOL = 13;
  private static final int LAYOUT_FRAGMENTMYPAGEALLERGEN = 14;
  private static final int LAYOUT_FRAGMENTMYPAGEBODYPROFILENEW = 15;
  private static final int LAYOUT_FRAGMENTMYPAGEDIETARYCONCERNFORDIET = 16;
  private static final int LAYOUT_FRAGMENTMYPAGEMULTIPLEDIETARYCONCERNSELECT = 17;
  private static final int LAYOUT_FRAGMENTMYPAGEPROFILECOOKINGSKILL = 18;
  private static final int LAYOUT_FRAGMENTMYPAGEPROFILEICONSELECT = 19;

  /**
   * Sized for the 19 entries put below; the keys are R.layout ids and the values are the local
   * constants.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each R.layout id is paired with its local constant once, when the class loads; getDataBinder
    // reads this table on every call.
    layoutIds.put(R.layout.dialog_activity_select, LAYOUT_DIALOGACTIVITYSELECT);
    layoutIds.put(R.layout.epoxy_for_whom_cook_icon, LAYOUT_EPOXYFORWHOMCOOKICON);
    layoutIds.put(R.layout.epoxy_multiple_dietary_concern_list_group_title, LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTGROUPTITLE);
    layoutIds.put(R.layout.epoxy_multiple_dietary_concern_list_header_profile, LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTHEADERPROFILE);
    layoutIds.put(R.layout.epoxy_multiple_dietary_concern_list_item, LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTITEM);
    layoutIds.put(R.layout.epoxy_multiple_dietary_concern_selected_list_header_registration, LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTHEADERREGISTRATION);
    layoutIds.put(R.layout.epoxy_multiple_dietary_concern_selected_list_item, LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTITEM);
    layoutIds.put(R.layout.epoxy_profile_icon_select_header, LAYOUT_EPOXYPROFILEICONSELECTHEADER);
    layoutIds.put(R.layout.epoxy_view_allergen_icon, LAYOUT_EPOXYVIEWALLERGENICON);
    layoutIds.put(R.layout.epoxy_view_allergen_link, LAYOUT_EPOXYVIEWALLERGENLINK);
    layoutIds.put(R.layout.epoxy_view_allergen_notice, LAYOUT_EPOXYVIEWALLERGENNOTICE);
    layoutIds.put(R.layout.epoxy_view_allergen_title, LAYOUT_EPOXYVIEWALLERGENTITLE);
    layoutIds.put(R.layout.epoxy_view_grid_col, LAYOUT_EPOXYVIEWGRIDCOL);
    layoutIds.put(R.layout.fragment_mypage_allergen, LAYOUT_FRAGMENTMYPAGEALLERGEN);
    layoutIds.put(R.layout.fragment_mypage_body_profile_new, LAYOUT_FRAGMENTMYPAGEBODYPROFILENEW);
    layoutIds.put(R.layout.fragment_mypage_dietary_concern_for_diet, LAYOUT_FRAGMENTMYPAGEDIETARYCONCERNFORDIET);
    layoutIds.put(R.layout.fragment_mypage_multiple_dietary_concern_select, LAYOUT_FRAGMENTMYPAGEMULTIPLEDIETARYCONCERNSELECT);
    layoutIds.put(R.layout.fragment_mypage_profile_cooking_skill, LAYOUT_FRAGMENTMYPAGEPROFILECOOKINGSKILL);
    layoutIds.put(R.layout.fragment_mypage_profile_icon_select, LAYOUT_FRAGMENTMYPAGEPROFILEICONSELECT);
  }

  /**
   * Builds a fresh list on each call; its capacity of 8 matches the eight mappers added, which
   * include the data-binding base adapters and Epoxy's data-binding mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for layoutId R.layout.epoxy_view_allergen_link the lookup gives 10, and a root tag of
   * "layout/epoxy_view_allergen_link_0" yields EpoxyViewAllergenLinkBindingImpl. Any other tag
   * string throws IllegalArgumentException, and a layout id missing from the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from outside this module come back as 0 and skip straight to the null return,
    // without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so an untagged view from another module's
      // layout is not rejected here.
      final Object tag = view.getTag();
      // A tag is required for every owned layout: a null tag throws RuntimeException before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag form. Binding class names do not follow the layout
      // names (epoxy_for_whom_cook_icon builds ProfileIconSelectItemBinding, for instance), so
      // read the pairs from these cases rather than deriving them.
      switch(localizedLayoutId) {
        // Each case pairs one local constant with one tag string. Adding a layout means adding a
        // constant, a layoutIds entry, a case here and a LayoutIdLookup entry, or getLayoutId and
        // getDataBinder will disagree.
        case  LAYOUT_DIALOGACTIVITYSELECT: {
          if ("layout/dialog_activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          // Reached when a tag is set but names a different layout or variant; the message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for dialog_activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYFORWHOMCOOKICON: {
          if ("layout/epoxy_for_whom_cook_icon_0".equals(tag)) {
            return new ProfileIconSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_for_whom_cook_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTGROUPTITLE: {
          if ("layout/epoxy_multiple_dietary_concern_list_group_title_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTHEADERPROFILE: {
          if ("layout/epoxy_multiple_dietary_concern_list_header_profile_0".equals(tag)) {
            return new EpoxyDietaryConcernHeaderProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_header_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTITEM: {
          if ("layout/epoxy_multiple_dietary_concern_list_item_0".equals(tag)) {
            return new DietaryConcernSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTHEADERREGISTRATION: {
          if ("layout/epoxy_multiple_dietary_concern_selected_list_header_registration_0".equals(tag)) {
            return new EpoxyMultipleDietaryConcernSelectedListHeaderRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_selected_list_header_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTITEM: {
          if ("layout/epoxy_multiple_dietary_concern_selected_list_item_0".equals(tag)) {
            return new ClickableTextLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_selected_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYPROFILEICONSELECTHEADER: {
          if ("layout/epoxy_profile_icon_select_header_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_profile_icon_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWALLERGENICON: {
          if ("layout/epoxy_view_allergen_icon_0".equals(tag)) {
            return new PhotoIconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_allergen_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWALLERGENLINK: {
          if ("layout/epoxy_view_allergen_link_0".equals(tag)) {
            return new EpoxyViewAllergenLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_allergen_link is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWALLERGENNOTICE: {
          if ("layout/epoxy_view_allergen_notice_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_allergen_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWALLERGENTITLE: {
          if ("layout/epoxy_view_allergen_title_0".equals(tag)) {
            return new TextFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_allergen_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYVIEWGRIDCOL: {
          if ("layout/epoxy_view_grid_col_0".equals(tag)) {
//~             return new StringTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_grid_col is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEALLERGEN: {
          if ("layout/fragment_mypage_allergen_0".equals(tag)) {
            return new AvoidIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_allergen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEBODYPROFILENEW: {
          if ("layout/fragment_mypage_body_profile_new_0".equals(tag)) {
            // Written fully qualified because this binding class sits in this module's own
            // databinding package, not in app.binding3 like the others.
            return new com.lorderel.android.syreren.new_profile.databinding.FragmentMypageDravaZoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_body_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEDIETARYCONCERNFORDIET: {
          if ("layout/fragment_mypage_dietary_concern_for_diet_0".equals(tag)) {
            return new DietaryConcernForDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_dietary_concern_for_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEMULTIPLEDIETARYCONCERNSELECT: {
          if ("layout/fragment_mypage_multiple_dietary_concern_select_0".equals(tag)) {
            return new FragmentMypageMultipleDietaryConcernSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_multiple_dietary_concern_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEPROFILECOOKINGSKILL: {
          if ("layout/fragment_mypage_profile_cooking_skill_0".equals(tag)) {
            return new CookingSkillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_profile_cooking_skill is invalid. Received: " + tag);
        }
        // A constant outside 1 to 19 cannot arrive, because layoutIds stores only these values, so
        // the switch has no default branch.
        case  LAYOUT_FRAGMENTMYPAGEPROFILEICONSELECT: {
          if ("layout/fragment_mypage_profile_icon_select_0".equals(tag)) {
            return new FragmentMypageProfileIconSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_profile_icon_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds.
    return null;
  }

  /**
   * Example: "layout/fragment_mypage_allergen_0" gives R.layout.fragment_mypage_allergen. A null
   * or unlisted tag gives 0, the same value getDataBinder treats as not owned.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs LayoutIdLookup's static initialiser, so the tag map is built only
    // if a tag lookup is ever made.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // HashMap.get returns null for an unknown tag; the check turns that into 0 instead of a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form: a null or empty array returns null, and for this module's layouts only the
   * presence of a tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, the method returns null for every layout id, including owned ones.
    return null;
  }

  /**
   * A holder class, so the 19-entry map is created on first use rather than when the mapper loads.
   * Its keys are the same "_0" tags that getDataBinder accepts.
   */
  private abstract static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag;
    static {
      // Capacity 19 matches the number of layouts in layoutIds; the two tables must list the same
      // layouts.
      layoutIdsByTag = new HashMap<String, Integer>(19);
      layoutIdsByTag.put("layout/dialog_activity_select_0", R.layout.dialog_activity_select);
      layoutIdsByTag.put("layout/epoxy_for_whom_cook_icon_0", R.layout.epoxy_for_whom_cook_icon);
      layoutIdsByTag.put("layout/epoxy_multiple_dietary_concern_list_group_title_0", R.layout.epoxy_multiple_dietary_concern_list_group_title);
      layoutIdsByTag.put("layout/epoxy_multiple_dietary_concern_list_header_profile_0", R.layout.epoxy_multiple_dietary_concern_list_header_profile);
      layoutIdsByTag.put("layout/epoxy_multiple_dietary_concern_list_item_0", R.layout.epoxy_multiple_dietary_concern_list_item);
      layoutIdsByTag.put("layout/epoxy_multiple_dietary_concern_selected_list_header_registration_0", R.layout.epoxy_multiple_dietary_concern_selected_list_header_registration);
      layoutIdsByTag.put("layout/epoxy_multiple_dietary_concern_selected_list_item_0", R.layout.epoxy_multiple_dietary_concern_selected_list_item);
      layoutIdsByTag.put("layout/epoxy_profile_icon_select_header_0", R.layout.epoxy_profile_icon_select_header);
      layoutIdsByTag.put("layout/epoxy_view_allergen_icon_0", R.layout.epoxy_view_allergen_icon);
      layoutIdsByTag.put("layout/epoxy_view_allergen_link_0", R.layout.epoxy_view_allergen_link);
      layoutIdsByTag.put("layout/epoxy_view_allergen_notice_0", R.layout.epoxy_view_allergen_notice);
      layoutIdsByTag.put("layout/epoxy_view_allergen_title_0", R.layout.epoxy_view_allergen_title);
      layoutIdsByTag.put("layout/epoxy_view_grid_col_0", R.layout.epoxy_view_grid_col);
      layoutIdsByTag.put("layout/fragment_mypage_allergen_0", R.layout.fragment_mypage_allergen);
      layoutIdsByTag.put("layout/fragment_mypage_body_profile_new_0", R.layout.fragment_mypage_body_profile_new);
      layoutIdsByTag.put("layout/fragment_mypage_dietary_concern_for_diet_0", R.layout.fragment_mypage_dietary_concern_for_diet);
      layoutIdsByTag.put("layout/fragment_mypage_multiple_dietary_concern_select_0", R.layout.fragment_mypage_multiple_dietary_concern_select);
      layoutIdsByTag.put("layout/fragment_mypage_profile_cooking_skill_0", R.layout.fragment_mypage_profile_cooking_skill);
      layoutIdsByTag.put("layout/fragment_mypage_profile_icon_select_0", R.layout.fragment_mypage_profile_icon_select);
    }
  }

  /**
   * Turns a binding variable id into its name; ids missing from the table, such as 1, return null
   * because SparseArray.get finds no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup loads on the first call, so its table is built only once a name is requested.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Ten fixed entries from id to variable name. For example, convertBrIdToString(138) returns
     * "text" and id 0 returns "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(17, "clickListener");
      sKeys.put(20, "data");
      sKeys.put(35, "geometry");
      sKeys.put(67, "itemViewModel");
      sKeys.put(84, "model");
      sKeys.put(103, "photoUrls");
      sKeys.put(138, "text");
      sKeys.put(153, "viewModel");
      sKeys.put(201, "subtitle");
    }
  }
}
