/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * this module's 32 layouts, and maps layout tags back to resource ids. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 32. It
 * then switches on that index and checks the root view's tag against the one string that layout
 * carries before building the binding. getLayoutId runs the reverse path through
 * InnerLayoutIdLookup, keyed by those same tag strings, so a layout added or renamed must change
 * the constants, both tables and the switch together.
 */
package com.lorderel.android.syreren.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding5.LayoutIds;

import ui.RecyclerTitleBindingImpl;
import ui.ArticleCardBindingImpl;
import ui.EpoxyBasicArticleBindingImpl;
import ui.EpoxyBasicRecipeIndexBindingImpl;
import ui.EpoxyBasicRecipeVideoPlayerBindingImpl;
import ui.EpoxyReadMoreBindingImpl;
import ui.EpoxyMenuCautionBindingImpl;
import ui.EpoxySectionHeaderBindingImpl;
//~ import ui.PhotoItemBinding;
//~ import ui.VideoBinding;
import ui.EpoxyComposeContainerBindingImpl;
import ui.EpoxyHomeArticleAskedExpertItemBindingImpl;
import ui.ArticleWithPhotoBinding;
import ui.EpoxyHomeArticleByEditorsListItemBindingImpl;
import ui.IndicatorBinding;
import ui.SyokujinokihonItemBinding;
//~ import ui.MenuCautionBinding;
//~ import ui.MenuSearchBinding;
//~ import ui.MenuSearchDividerBinding;
import ui.MenuSectionBindingImpl;
import ui.MenuItemImageBinding;
import ui.IconTextBinding2;
import ui.ThemeRecipeItemBindingImpl;
import ui.EpoxySearchBindingImpl;
//~ import ui.ArticleSummaryBinding;
import ui.ArticleNoticeBinding;
import ui.ViewCountBinding;
import ui.IconCountBinding;
import ui.HomeArticleFragmentBinding;
import ui.HomeCookingBasicsFragmentBinding;
//~ import ui.NewFeatureInduceDialogBinding;
import ui.NewHomeFragmentBindingImpl;
import ui.KonafuuniVideoBinding;
//~ import ui.ThemeRecipeRowBinding;
import ui.ThemeRecipesBinding;
//~ import ui.MenuItemBindingImpl;
import ui.RecipeNutritionBinding;
import ui.TextItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not handled here; each value must stay unique and have its own case in
   * the switch of getDataBinder.
   */
  private static final int LAYOUT_EPOXYBASICARTICLE = 1;

  private static final int LAYOUT_EPOXYBASICRECIPEINDEX = 2;

  private static final int LAYOUT_EPOXYBASICRECIPEINFORMATION = 3;

  private static final int LAYOUT_EPOXYBASICRECIPEVIDEOPLAYER = 4;

  private static final int LAYOUT_EPOXYCOMPOSECONTAINER = 5;

  private static final int LAYOUT_EPOXYHOMEARTICLEASKEDEXPERTITEM = 6;

  private static final int LAYOUT_EPOXYHOMEARTICLEBYEDITORSCAROUSELITEM = 7;

  private static final int LAYOUT_EPOXYHOMEARTICLEBYEDITORSLISTITEM = 8;

  private static final int LAYOUT_EPOXYHOMEARTICLEINDICATOR = 9;

  private static final int LAYOUT_EPOXYHOMEARTICLESYOKUJINOKIHONITEM = 10;

  private static final int LAYOUT_EPOXYMENUCAUTION = 11;

  private static final int LAYOUT_EPOXYMENUSEARCH = 12;

  private static final int LAYOUT_EPOXYMENUSEARCHDIVIDER = 13;

  private static final int LAYOUT_EPOXYMENUSEGMENT = 14;

  private static final int LAYOUT_EPOXYMENUTHEME = 15;

  private static final int LAYOUT_EPOXYNEWFEATUREBANNER = 16;

  private static final int LAYOUT_EPOXYREADMORE = 17;

  private static final int LAYOUT_EPOXYRECIPEBYTHEMELIST = 18;

  private static final int LAYOUT_EPOXYSEARCH = 19;

  private static final int LAYOUT_EPOXYSECTIONHEADER = 20;

  private static final int LAYOUT_EPOXYSECTIONHEADERTITLEONLY = 21;

  private static final int LAYOUT_EPOXYSPACEHEIGHT = 22;

  private static final int LAYOUT_EPOXYSPACEWIDTH = 23;

  private static final int LAYOUT_FRAGMENTHOMEARTICLE = 24;

  private static final int LAYOUT_FRAGMENTHOMECOOKINGBASICS = 25;

  private static final int LAYOUT_FRAGMENTNEWFEATUREINDUCEDIALOG = 26;

  private static final int LAYOUT_FRAGMENTNEWHOME = 27;

  private static final int LAYOUT_FRAGMENTVIDEOFULLSCREEN = 28;

  private static final int LAYOUT_RECIPEBYTHEMELIST = 29;

  private static final int LAYOUT_THEMERECIPESFRAGMENT = 30;

  private static final int LAYOUT_VIEWHOMEMENU = 31;

  /**
   * 32 is the highest index and matches the capacity of INTERNAL_LAYOUT_ID_LOOKUP and of sKeys; a
   * new layout would take 33 and need an entry in both tables plus a case.
   */
  private static final int LAYOUT_VIEWMENURECIPE = 32;

  // Maps layout resource ids to this module's local layout indices.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each entry pairs a resource id from LayoutIds with its local index; the 32 entries fill the
    // initial capacity exactly, and they appear in the same order as the tag entries in
    // InnerLayoutIdLookup, which makes the two lists easy to compare line by line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_basic_article, LAYOUT_EPOXYBASICARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_basic_recipe_index, LAYOUT_EPOXYBASICRECIPEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_basic_recipe_information, LAYOUT_EPOXYBASICRECIPEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_basic_recipe_video_player, LAYOUT_EPOXYBASICRECIPEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_compose_container, LAYOUT_EPOXYCOMPOSECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_home_article_asked_expert_item, LAYOUT_EPOXYHOMEARTICLEASKEDEXPERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_home_article_by_editors_carousel_item, LAYOUT_EPOXYHOMEARTICLEBYEDITORSCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_home_article_by_editors_list_item, LAYOUT_EPOXYHOMEARTICLEBYEDITORSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_home_article_indicator, LAYOUT_EPOXYHOMEARTICLEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_home_article_syokujinokihon_item, LAYOUT_EPOXYHOMEARTICLESYOKUJINOKIHONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_menu_caution, LAYOUT_EPOXYMENUCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_menu_search, LAYOUT_EPOXYMENUSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_menu_search_divider, LAYOUT_EPOXYMENUSEARCHDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_menu_segment, LAYOUT_EPOXYMENUSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_menu_theme, LAYOUT_EPOXYMENUTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_new_feature_banner, LAYOUT_EPOXYNEWFEATUREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_read_more, LAYOUT_EPOXYREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_recipe_by_theme_list, LAYOUT_EPOXYRECIPEBYTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_search, LAYOUT_EPOXYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_section_header, LAYOUT_EPOXYSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_section_header_title_only, LAYOUT_EPOXYSECTIONHEADERTITLEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_space_height, LAYOUT_EPOXYSPACEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxy_space_width, LAYOUT_EPOXYSPACEWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_article, LAYOUT_FRAGMENTHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_cooking_basics, LAYOUT_FRAGMENTHOMECOOKINGBASICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_new_feature_induce_dialog, LAYOUT_FRAGMENTNEWFEATUREINDUCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_video_full_screen, LAYOUT_FRAGMENTVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recipe_by_theme_list, LAYOUT_RECIPEBYTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.theme_recipes_fragment, LAYOUT_THEMERECIPESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_home_menu, LAYOUT_VIEWHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_menu_recipe, LAYOUT_VIEWMENURECIPE);
  }

  /**
   * Returns the mappers of the libraries and modules this one builds on, so the data binding
   * runtime can ask them about layout ids and tags for which this mapper answers null or 0. A new
   * list with new mapper objects is built on each call.
   */
  @Override
  public List collectDependencies() {
    // Capacity 13 equals the number of mappers added below.
    ArrayList result = new ArrayList(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.billing.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.new_menu.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.study_theme.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
    result.add(new com.lorderel.android.media.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The layout id picks the case and the tag then confirms
   * the view was inflated from that same layout, so a view whose tag names a different layout is
   * rejected with IllegalArgumentException instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table come back as 0; for example a layout id from another module gives 0,
    // skips the whole block and reaches the final return null, leaving the other mappers to handle
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong here, since every stored index lies between 1 and 32.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A root view without any tag cannot be checked against its layout, so this fails with
      // RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string of its layout, of the form
      // layout/<name>_0, and throws IllegalArgumentException naming the layout and the received
      // tag when they differ; for example index 17 with tag layout/epoxy_read_more_0 yields an
      // EpoxyReadMoreBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYBASICARTICLE: {
          // equals is called on the literal, so a tag of any type, such as a non-String object,
          // just fails the comparison and reaches the throw rather than raising
          // ClassCastException.
          if("layout/epoxy_basic_article_0".equals(tag)) {
            return new EpoxyBasicArticleBindingImpl(component, view);
          }
          // The message carries the tag actually received, which shows which layout the view
          // really came from when the id and the view do not agree.
          throw new IllegalArgumentException("The tag for epoxy_basic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYBASICRECIPEINDEX: {
          if("layout/epoxy_basic_recipe_index_0".equals(tag)) {
            return new EpoxyBasicRecipeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_basic_recipe_index is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYBASICRECIPEINFORMATION: {
          if("layout/epoxy_basic_recipe_information_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_basic_recipe_information is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYBASICRECIPEVIDEOPLAYER: {
          if("layout/epoxy_basic_recipe_video_player_0".equals(tag)) {
            return new EpoxyBasicRecipeVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_basic_recipe_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYCOMPOSECONTAINER: {
          if("layout/epoxy_compose_container_0".equals(tag)) {
            return new EpoxyComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_compose_container is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMEARTICLEASKEDEXPERTITEM: {
          if("layout/epoxy_home_article_asked_expert_item_0".equals(tag)) {
            return new EpoxyHomeArticleAskedExpertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_article_asked_expert_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMEARTICLEBYEDITORSCAROUSELITEM: {
          if("layout/epoxy_home_article_by_editors_carousel_item_0".equals(tag)) {
            return new ArticleWithPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_article_by_editors_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMEARTICLEBYEDITORSLISTITEM: {
          if("layout/epoxy_home_article_by_editors_list_item_0".equals(tag)) {
            return new EpoxyHomeArticleByEditorsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_article_by_editors_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMEARTICLEINDICATOR: {
          if("layout/epoxy_home_article_indicator_0".equals(tag)) {
            return new IndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_article_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYHOMEARTICLESYOKUJINOKIHONITEM: {
          if("layout/epoxy_home_article_syokujinokihon_item_0".equals(tag)) {
            return new SyokujinokihonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_home_article_syokujinokihon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMENUCAUTION: {
          if("layout/epoxy_menu_caution_0".equals(tag)) {
            return new EpoxyMenuCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_menu_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMENUSEARCH: {
          if("layout/epoxy_menu_search_0".equals(tag)) {
//~             return new MenuSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_menu_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMENUSEARCHDIVIDER: {
          if("layout/epoxy_menu_search_divider_0".equals(tag)) {
//~             return new MenuSearchDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_menu_search_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMENUSEGMENT: {
          if("layout/epoxy_menu_segment_0".equals(tag)) {
            return new RecyclerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_menu_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYMENUTHEME: {
          if("layout/epoxy_menu_theme_0".equals(tag)) {
            return new MenuSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_menu_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYNEWFEATUREBANNER: {
          if("layout/epoxy_new_feature_banner_0".equals(tag)) {
            return new MenuItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_new_feature_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYREADMORE: {
          if("layout/epoxy_read_more_0".equals(tag)) {
            return new EpoxyReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYRECIPEBYTHEMELIST: {
          if("layout/epoxy_recipe_by_theme_list_0".equals(tag)) {
            return new ThemeRecipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_recipe_by_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSEARCH: {
          if("layout/epoxy_search_0".equals(tag)) {
            return new EpoxySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSECTIONHEADER: {
          if("layout/epoxy_section_header_0".equals(tag)) {
            return new EpoxySectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSECTIONHEADERTITLEONLY: {
          if("layout/epoxy_section_header_title_only_0".equals(tag)) {
            return new ArticleNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_section_header_title_only is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSPACEHEIGHT: {
          if("layout/epoxy_space_height_0".equals(tag)) {
            return new ViewCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_space_height is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSPACEWIDTH: {
          if("layout/epoxy_space_width_0".equals(tag)) {
            return new IconCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_space_width is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEARTICLE: {
          if("layout/fragment_home_article_0".equals(tag)) {
            return new HomeArticleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECOOKINGBASICS: {
          if("layout/fragment_home_cooking_basics_0".equals(tag)) {
            return new HomeCookingBasicsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cooking_basics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFEATUREINDUCEDIALOG: {
          if("layout/fragment_new_feature_induce_dialog_0".equals(tag)) {
//~             return new NewFeatureInduceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_feature_induce_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if("layout/fragment_new_home_0".equals(tag)) {
            return new NewHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFULLSCREEN: {
          if("layout/fragment_video_full_screen_0".equals(tag)) {
            return new KonafuuniVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEBYTHEMELIST: {
          if("layout/recipe_by_theme_list_0".equals(tag)) {
//~             return new ThemeRecipeRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_by_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMERECIPESFRAGMENT: {
          if("layout/theme_recipes_fragment_0".equals(tag)) {
            return new ThemeRecipesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_recipes_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEMENU: {
          if("layout/view_home_menu_0".equals(tag)) {
//~             return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENURECIPE: {
          if("layout/view_menu_recipe_0".equals(tag)) {
            return new RecipeNutritionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_recipe is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index, since every case in the switch ends by
    // returning or throwing.
    return null;
  }

  /**
   * Resolves a layout tag to its resource id, the reverse of the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both give 0, so callers see one value for "not handled here".
    if(tag == null) {
      return 0;
    }
    // Looks up the tag exactly as stored, for example layout/fragment_new_home_0 gives
    // LayoutIds.fragment_new_home; the raw HashMap holds Integer values, hence the cast, and a
    // missing key gives null.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after a successful lookup, so an unknown tag returns 0 instead of
    // raising NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views for one layout and looks only at views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the layout is not handled here, and only for
    // ids that are handled does an untagged first view throw RuntimeException.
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
     * Raw map from tag string to Integer resource id, filled once when the nested class is first
     * used, which is the first getLayoutId call with a non-null tag.
     */
    static final HashMap sKeys;

    static {
      // The 32 entries fill the initial capacity; keys are the same strings that getDataBinder
      // expects from view.getTag().
      sKeys = new HashMap(32);
      // Each key must match the tag tested in getDataBinder character for character, including the
      // _0 suffix, or getLayoutId and getDataBinder will disagree about the same layout.
      sKeys.put("layout/epoxy_basic_article_0", LayoutIds.epoxy_basic_article);
      sKeys.put("layout/epoxy_basic_recipe_index_0", LayoutIds.epoxy_basic_recipe_index);
      sKeys.put("layout/epoxy_basic_recipe_information_0", LayoutIds.epoxy_basic_recipe_information);
      sKeys.put("layout/epoxy_basic_recipe_video_player_0", LayoutIds.epoxy_basic_recipe_video_player);
      sKeys.put("layout/epoxy_compose_container_0", LayoutIds.epoxy_compose_container);
      sKeys.put("layout/epoxy_home_article_asked_expert_item_0", LayoutIds.epoxy_home_article_asked_expert_item);
      sKeys.put("layout/epoxy_home_article_by_editors_carousel_item_0", LayoutIds.epoxy_home_article_by_editors_carousel_item);
      sKeys.put("layout/epoxy_home_article_by_editors_list_item_0", LayoutIds.epoxy_home_article_by_editors_list_item);
      sKeys.put("layout/epoxy_home_article_indicator_0", LayoutIds.epoxy_home_article_indicator);
      sKeys.put("layout/epoxy_home_article_syokujinokihon_item_0", LayoutIds.epoxy_home_article_syokujinokihon_item);
      sKeys.put("layout/epoxy_menu_caution_0", LayoutIds.epoxy_menu_caution);
      sKeys.put("layout/epoxy_menu_search_0", LayoutIds.epoxy_menu_search);
      sKeys.put("layout/epoxy_menu_search_divider_0", LayoutIds.epoxy_menu_search_divider);
      sKeys.put("layout/epoxy_menu_segment_0", LayoutIds.epoxy_menu_segment);
      sKeys.put("layout/epoxy_menu_theme_0", LayoutIds.epoxy_menu_theme);
      sKeys.put("layout/epoxy_new_feature_banner_0", LayoutIds.epoxy_new_feature_banner);
      sKeys.put("layout/epoxy_read_more_0", LayoutIds.epoxy_read_more);
      sKeys.put("layout/epoxy_recipe_by_theme_list_0", LayoutIds.epoxy_recipe_by_theme_list);
      sKeys.put("layout/epoxy_search_0", LayoutIds.epoxy_search);
      sKeys.put("layout/epoxy_section_header_0", LayoutIds.epoxy_section_header);
      sKeys.put("layout/epoxy_section_header_title_only_0", LayoutIds.epoxy_section_header_title_only);
      sKeys.put("layout/epoxy_space_height_0", LayoutIds.epoxy_space_height);
      sKeys.put("layout/epoxy_space_width_0", LayoutIds.epoxy_space_width);
      sKeys.put("layout/fragment_home_article_0", LayoutIds.fragment_home_article);
      sKeys.put("layout/fragment_home_cooking_basics_0", LayoutIds.fragment_home_cooking_basics);
      sKeys.put("layout/fragment_new_feature_induce_dialog_0", LayoutIds.fragment_new_feature_induce_dialog);
      sKeys.put("layout/fragment_new_home_0", LayoutIds.fragment_new_home);
      sKeys.put("layout/fragment_video_full_screen_0", LayoutIds.fragment_video_full_screen);
      sKeys.put("layout/recipe_by_theme_list_0", LayoutIds.recipe_by_theme_list);
      sKeys.put("layout/theme_recipes_fragment_0", LayoutIds.theme_recipes_fragment);
      sKeys.put("layout/view_home_menu_0", LayoutIds.view_home_menu);
      sKeys.put("layout/view_menu_recipe_0", LayoutIds.view_menu_recipe);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so only 0 resolves, to _all, and
    // every other id yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Loaded on the first convertBrIdToString call, when the nested class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only id given a name in this module.
      sKeys.put(0, "_all");
    }
  }
}
