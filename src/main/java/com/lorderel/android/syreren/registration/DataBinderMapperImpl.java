/*
 * Resolves layout resource ids and layout tag strings to the binding objects of the registration
 * screens, dialogs and list rows, for the androidx data binding runtime. getDataBinder turns a
 * layout id into a dense internal id between 1 and 52 through INTERNAL_LAYOUT_ID_LOOKUP, reads the
 * root view's tag and hands both to one of two helpers picked by the id's block of 50. In that
 * helper a switch compares the tag with the expected string and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable property id into its name. collectDependencies names the
 * mappers of libraries and other modules that sit beside this one. The lookup tables are static,
 * filled once during class initialization and only read afterwards.
 */
package com.lorderel.android.syreren.registration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.models.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ProgressToolbarBinding;
import app.databinding.DietaryConcernContentBinding;
import app.databinding.DietaryConcernSelectBinding;
//~ import app.databinding.NutritionStandardItemBinding;
import app.databinding.PointOfDietaryConcernBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ContainerOnlyBinding;
//~ import app.databinding.CheckedActionBinding;
import app.databinding.MealIntroductionContentBinding;
import app.databinding.LabelActionBindingImpl;
import app.databinding.AvoidIngredientsBindingImpl;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.ViewTextBindingImpl;
import app.databinding.CookingSkillSelectionBinding;
import app.databinding.FragmentProfileInputBindingImpl;
import app.databinding.RecipeListBinding;
import app.databinding.PhotoGeometryBinding;
import app.databinding.FragmentDietaryConcernForDietBindingImpl;
import app.databinding.FragmentRegistrationFinishBindingImpl;
//~ import app.databinding.DialogMembershipPlanViewBindingImpl;
import app.databinding.EpoxyViewAllergenLinkRegistrationBindingImpl;
import app.databinding.DialogMembershipPlanViewBindingImpl;
//~ import app.databinding.EpoxyViewAllergenLinkRegistrationBindingImpl;
import app.databinding.FragmentDietaryConcernForPregnancyBindingImpl;
import app.databinding.FragmentRegistrationMenuBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.TextViewBinding;
import app.databinding.ForWhomCookFragmentBinding;
import app.databinding.FragmentRegistrationWithEmailBindingImpl;
import app.databinding.StringTextBinding;
import app.databinding.ProfileIconBinding;
import app.databinding.EpoxyViewAllergenTitleRegistrationBindingImpl;
//~ import app.databinding.ForWhomCookPhotosBinding;
import app.databinding.FragmentSampleRecipeBindingImpl;
import app.databinding.PhotoNutritionBinding;
import app.databinding.IntroductionBinding;
import app.databinding.IconPlayerBinding;
import app.databinding.IntegerValueBinding;
import app.databinding.IconPlayerLayoutBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.FragmentLaunchScreenBindingImpl;
import app.databinding.ComposeViewBinding;
import app.databinding.ThanksFromNutritionistBindingImpl;
// onboarding: the nutrition standard's rows
import app.databinding.EpoxyYourNutritionFooterBindingImpl;
import app.databinding.EpoxyYourNutritionHeaderBindingImpl;
import app.databinding.EpoxyYourNutritionItemBindingImpl;
import app.databinding.EpoxyYourNutritionSelectDailyBindingImpl;
import app.databinding.SingleContainerBinding;
import app.databinding.LoginMenuBindingImpl;
import app.databinding.DietaryConcernBinding;
import app.databinding.FragmentYourNutritionStandardBindingImpl;
//~ import app.databinding.IconButtonBinding;
import app.databinding.FragmentLoginWithEmailBindingImpl;
import app.databinding.TitleTextBinding;
//~ import app.databinding.CardItemBinding;
//~ import app.databinding.AvatarItemBinding;
import app.databinding.FragmentMultipleDietaryConcernSelectBindingImpl;
import app.databinding.SummaryItemBinding;

/**
 * Holds no instance fields; the methods that look anything up read the static tables below, so
 * separate instances give identical answers and constructing one costs nothing beyond the first
 * class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 52 without gaps, in the alphabetical order of the layout names, and
   * serve as the case labels of the two helper methods. The static block below writes the same
   * numbers as literals rather than through these constants, so renumbering a constant without
   * changing its literal, or the reverse, sends a layout to the wrong case, where the tag check
   * then throws.
   */
  private static final int LAYOUT_DIALOGBMI = 1;

  private static final int LAYOUT_DIALOGDETAIL = 2;

  private static final int LAYOUT_DIALOGDIETARYCONCERNPOSTEDREQUEST = 3;

  private static final int LAYOUT_DIALOGDIETARYCONCERNS = 4;

  private static final int LAYOUT_DIALOGMEMBERSHIPPLANVIEW = 5;

  private static final int LAYOUT_EPOXYDIALOGDIETARYCONCERNGROUPHEADER = 6;

  private static final int LAYOUT_EPOXYDIALOGDIETARYCONCERNITEM = 7;

  private static final int LAYOUT_EPOXYFORWHOMCOOKICONREGIST = 8;

  private static final int LAYOUT_EPOXYLAUNCHSCREENPLANDESCRIPTIONBOTTOMSPACE = 9;

  private static final int LAYOUT_EPOXYLAUNCHSCREENPLANDESCRIPTIONPRICE = 10;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTFOOTER = 11;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTGROUPTITLEREGISTRATION = 12;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTHEADER = 13;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTITEMREGISTRATION = 14;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTHEADERREGISTRATION = 15;

  private static final int LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTITEMREGISTRATION = 16;

  private static final int LAYOUT_EPOXYPROFILEICONSELECTHEADER = 17;

  private static final int LAYOUT_EPOXYVIEWALLERGENICONREGISTRATION = 18;

  private static final int LAYOUT_EPOXYVIEWALLERGENLINKREGISTRATION = 19;

  private static final int LAYOUT_EPOXYVIEWALLERGENNOTICEREGISTRATION = 20;

  private static final int LAYOUT_EPOXYVIEWALLERGENTITLEREGISTRATION = 21;

  private static final int LAYOUT_EPOXYVIEWSAMPLERECIPE = 22;

  /**
   * Ids 23 and 26 are separate layouts whose cases build the same EmptyViewBinding class, so the
   * binding type alone does not tell which of the two layouts a view came from.
   */
  private static final int LAYOUT_EPOXYVIEWSAMPLERECIPESSPACEL = 23;

  private static final int LAYOUT_EPOXYYOURNUTRITIONFOOTER = 24;

  private static final int LAYOUT_EPOXYYOURNUTRITIONHEADER = 25;

  private static final int LAYOUT_EPOXYYOURNUTRITIONISMANUAL = 26;

  private static final int LAYOUT_EPOXYYOURNUTRITIONITEM = 27;

  private static final int LAYOUT_EPOXYYOURNUTRITIONSELECTDAILY = 28;

  private static final int LAYOUT_FRAGMENTAVOIDINGREDIENTS = 29;

  private static final int LAYOUT_FRAGMENTCOOKINGSKILL = 30;

  private static final int LAYOUT_FRAGMENTDIETARYCONCERNFORDIET = 31;

  private static final int LAYOUT_FRAGMENTDIETARYCONCERNFORPREGNANCY = 32;

  private static final int LAYOUT_FRAGMENTFORWHOMCOOK = 33;

  private static final int LAYOUT_FRAGMENTFORWHOMCOOKINFODIALOG = 34;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 35;

  private static final int LAYOUT_FRAGMENTLAUNCHSCREEN = 36;

  private static final int LAYOUT_FRAGMENTLOGINMENU = 37;

  private static final int LAYOUT_FRAGMENTLOGINWITHEMAIL = 38;

  private static final int LAYOUT_FRAGMENTMULTIPLEDIETARYCONCERNSELECT = 39;

  private static final int LAYOUT_FRAGMENTPOINTOFDIETARYCONCERN = 40;

  private static final int LAYOUT_FRAGMENTPOINTOFMEALINTRODUCTION = 41;

  private static final int LAYOUT_FRAGMENTPROFILEICONSELECT = 42;

  private static final int LAYOUT_FRAGMENTPROFILEINPUT = 43;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFINISH = 44;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMENU = 45;

  private static final int LAYOUT_FRAGMENTREGISTRATIONWITHEMAIL = 46;

  private static final int LAYOUT_FRAGMENTSAMPLERECIPE = 47;

  /**
   * Id 48 is the single internal id that stands for two tag strings, a portrait one and a
   * landscape one, and its case returns a different binding class for each.
   */
  private static final int LAYOUT_FRAGMENTSERVICEDESCRIPTIONMOVIE = 48;

  private static final int LAYOUT_FRAGMENTTHANKSFROMNUTRITIONIST = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is still 0.
   */
  private static final int LAYOUT_FRAGMENTYOURNUTRITIONSTANDARD = 50;

  /**
   * Ids from 51 up fall into block 1 and are served by internalGetViewDataBinding1; a new layout
   * numbered after 52 belongs there too, up to id 100.
   */
  private static final int LAYOUT_VIEWDIALOGPLANITEM = 51;

  /**
   * Highest internal id; the sizes given to INTERNAL_LAYOUT_ID_LOOKUP (52) and to
   * InnerLayoutIdLookup.sKeys (53, one more for the landscape tag) follow from it and should grow
   * with it.
   */
  private static final int LAYOUT_VIEWREGISTRATIONTOOLBAR = 52;

  /**
   * Keyed by the app's layout resource id and valued by internal id. SparseIntArray.get answers 0
   * for a key that was never put, and because internal ids start at 1, a 0 doubles as "layout not
   * handled by this mapper", which lets getDataBinder return null instead of dispatching. The
   * initial capacity of 52 matches the entries put below, so the array does not have to grow
   * during initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Worked pairing: LayoutIds.layoutDialogBmi is stored with 1, 1 is LAYOUT_DIALOGBMI, and that
    // case expects the tag "layout/dialog_bmi_0". If two LayoutIds fields held the same value, the
    // later put would overwrite the earlier one and the first layout would reach the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogBmi, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogDetail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogDietaryConcernPostedRequest, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogDietaryConcerns, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogMembershipPlanView, 5);
        // Stores 6 under a field named layoutDietaryConcernGroupHeader, while the case for 6
        // checks the tag of epoxy_dialog_dietary_concern_group_header; InnerLayoutIdLookup maps
        // that tag back to this same field, so both directions stay consistent as long as the two
        // entries change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDietaryConcernGroupHeader, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyDialogDietaryConcernItem, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyForWhomCookIconRegist, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionBottomSpace, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionPrice, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernListFooter, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernListGroupTitleRegistration, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernListHeader, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernListItemRegistration, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListHeaderRegistration, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListItemRegistration, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyProfileIconSelectHeader, 17);
        // Ids 18 to 21 are keyed by the layoutAllergen fields and pair with the
        // epoxy_view_allergen registration tags, both here and in InnerLayoutIdLookup; a rename
        // has to be made in both tables.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutAllergenIconRegistration, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutAllergenLinkRegistration, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutAllergenNoticeRegistration, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutAllergenTitleRegistration, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyViewSampleRecipe, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyViewSampleRecipesSpaceL, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyYourNutritionFooter, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyYourNutritionHeader, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyYourNutritionIsManual, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyYourNutritionItem, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutEpoxyYourNutritionSelectDaily, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentAvoidIngredients, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentCookingSkill, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentDietaryConcernForDiet, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentDietaryConcernForPregnancy, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentForWhomCook, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentForWhomCookInfoDialog, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentIntroduction, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentLaunchScreen, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentLoginMenu, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentLoginWithEmail, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentMultipleDietaryConcernSelect, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentPointOfDietaryConcern, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentPointOfMealIntroduction, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentProfileIconSelect, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentProfileInput, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentRegistrationFinish, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentRegistrationMenu, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentRegistrationWithEmail, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentSampleRecipe, 47);
        // The landscape and portrait variants of this layout share one resource id, so a single
        // entry covers both, and the view's tag later decides which binding is built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentServiceDescriptionMovie, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentThanksFromNutritionist, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentYourNutritionStandard, 50);
        // The last two entries land in the second dispatch block, by the (internalId - 1) / 50
        // arithmetic in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutViewDialogPlanItem, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutViewRegistrationToolbar, 52);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The id's case compares the view's tag with the
   * one string that layout is expected to carry; a match constructs the binding around the view
   * with the given component, and any other tag throws IllegalArgumentException naming the layout
   * and the tag received. Example: id 1 with tag "layout/dialog_bmi_0" returns a
   * TitleSubtitleBinding, while id 1 with tag "layout/dialog_detail_0" throws, because that tag
   * belongs to id 2.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case sits in its own braces and ends by returning or throwing, so no case falls through
    // into the next one.
    switch(internalId) {
      case LAYOUT_DIALOGBMI: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // just fails the match instead of being cast; the layout folder prefix and the trailing _0
        // are part of the string and must match exactly.
        if ("layout/dialog_bmi_0".equals(tag)) {
          // The binding is wrapped around the view that was already inflated; nothing is inflated
          // here, so the view passed in has to be the one whose tag was just compared.
          return new TitleSubtitleBinding(component, view);
        }
        // Reached when the id is known but the tag differs, for example when a view inflated from
        // another layout is passed with this layout's id; the message carries the received tag to
        // show which one arrived.
        throw new IllegalArgumentException("The tag for dialog_bmi is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDETAIL: {
        if ("layout/dialog_detail_0".equals(tag)) {
          // Binding class names here do not follow the layout names; this case is what ties
          // dialog_detail to DietaryConcernContentBinding, so moving the layout to another binding
          // class means editing this line.
          return new DietaryConcernContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDIETARYCONCERNPOSTEDREQUEST: {
        if ("layout/dialog_dietary_concern_posted_request_0".equals(tag)) {
          // Classes whose names end in Impl and those without are constructed the same way here,
          // with the component first and the view second.
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dietary_concern_posted_request is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDIETARYCONCERNS: {
        if ("layout/dialog_dietary_concerns_0".equals(tag)) {
          return new RecipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dietary_concerns is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMEMBERSHIPPLANVIEW: {
        if ("layout/dialog_membership_plan_view_0".equals(tag)) {
          return new DialogMembershipPlanViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_membership_plan_view is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYDIALOGDIETARYCONCERNGROUPHEADER: {
        if ("layout/epoxy_dialog_dietary_concern_group_header_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dialog_dietary_concern_group_header is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYDIALOGDIETARYCONCERNITEM: {
        if ("layout/epoxy_dialog_dietary_concern_item_0".equals(tag)) {
          return new StringTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_dialog_dietary_concern_item is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYFORWHOMCOOKICONREGIST: {
        if ("layout/epoxy_for_whom_cook_icon_regist_0".equals(tag)) {
          return new ProfileIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_for_whom_cook_icon_regist is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYLAUNCHSCREENPLANDESCRIPTIONBOTTOMSPACE: {
        if ("layout/epoxy_launch_screen_plan_description_bottom_space_0".equals(tag)) {
          return new IntegerValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_launch_screen_plan_description_bottom_space is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYLAUNCHSCREENPLANDESCRIPTIONPRICE: {
        if ("layout/epoxy_launch_screen_plan_description_price_0".equals(tag)) {
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_launch_screen_plan_description_price is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTFOOTER: {
        if ("layout/epoxy_multiple_dietary_concern_list_footer_0".equals(tag)) {
          return new DietaryConcernBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_footer is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTGROUPTITLEREGISTRATION: {
        if ("layout/epoxy_multiple_dietary_concern_list_group_title_registration_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_group_title_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTHEADER: {
        if ("layout/epoxy_multiple_dietary_concern_list_header_0".equals(tag)) {
          return new SummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_header is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNLISTITEMREGISTRATION: {
        if ("layout/epoxy_multiple_dietary_concern_list_item_registration_0".equals(tag)) {
          return new DietaryConcernSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_item_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTHEADERREGISTRATION: {
        if ("layout/epoxy_multiple_dietary_concern_selected_list_header_registration_0".equals(tag)) {
          return new ContainerOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_selected_list_header_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYMULTIPLEDIETARYCONCERNSELECTEDLISTITEMREGISTRATION: {
        if ("layout/epoxy_multiple_dietary_concern_selected_list_item_registration_0".equals(tag)) {
          return new LabelActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_selected_list_item_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYPROFILEICONSELECTHEADER: {
        if ("layout/epoxy_profile_icon_select_header_0".equals(tag)) {
          return new ViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_profile_icon_select_header is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWALLERGENICONREGISTRATION: {
        if ("layout/epoxy_view_allergen_icon_registration_0".equals(tag)) {
          return new PhotoGeometryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_allergen_icon_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWALLERGENLINKREGISTRATION: {
        if ("layout/epoxy_view_allergen_link_registration_0".equals(tag)) {
          return new EpoxyViewAllergenLinkRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_allergen_link_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWALLERGENNOTICEREGISTRATION: {
        if ("layout/epoxy_view_allergen_notice_registration_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_allergen_notice_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWALLERGENTITLEREGISTRATION: {
        if ("layout/epoxy_view_allergen_title_registration_0".equals(tag)) {
          return new EpoxyViewAllergenTitleRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_allergen_title_registration is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWSAMPLERECIPE: {
        if ("layout/epoxy_view_sample_recipe_0".equals(tag)) {
          return new PhotoNutritionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_sample_recipe is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYVIEWSAMPLERECIPESSPACEL: {
        if ("layout/epoxy_view_sample_recipes_space_l_0".equals(tag)) {
          // EmptyViewBinding is also returned for id 26 below; callers get the same class for both
          // layouts.
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_sample_recipes_space_l is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYYOURNUTRITIONFOOTER: {
        if ("layout/epoxy_your_nutrition_footer_0".equals(tag)) {
          return new EpoxyYourNutritionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_your_nutrition_footer is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYYOURNUTRITIONHEADER: {
        if ("layout/epoxy_your_nutrition_header_0".equals(tag)) {
          return new EpoxyYourNutritionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_your_nutrition_header is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYYOURNUTRITIONISMANUAL: {
        if ("layout/epoxy_your_nutrition_is_manual_0".equals(tag)) {
          // Same class as id 23; only the internal id and the tag string separate the two layouts.
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_your_nutrition_is_manual is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYYOURNUTRITIONITEM: {
        if ("layout/epoxy_your_nutrition_item_0".equals(tag)) {
          return new EpoxyYourNutritionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_your_nutrition_item is invalid. Received: " + tag);
      }
      case LAYOUT_EPOXYYOURNUTRITIONSELECTDAILY: {
        if ("layout/epoxy_your_nutrition_select_daily_0".equals(tag)) {
          return new EpoxyYourNutritionSelectDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_your_nutrition_select_daily is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAVOIDINGREDIENTS: {
        if ("layout/fragment_avoid_ingredients_0".equals(tag)) {
          // Id 29 is the first of the fragment layouts in this table; the cases from here on
          // follow the same tag-then-construct pattern.
          return new AvoidIngredientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avoid_ingredients is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOOKINGSKILL: {
        if ("layout/fragment_cooking_skill_0".equals(tag)) {
          return new CookingSkillSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooking_skill is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIETARYCONCERNFORDIET: {
        if ("layout/fragment_dietary_concern_for_diet_0".equals(tag)) {
          return new FragmentDietaryConcernForDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietary_concern_for_diet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIETARYCONCERNFORPREGNANCY: {
        if ("layout/fragment_dietary_concern_for_pregnancy_0".equals(tag)) {
          return new FragmentDietaryConcernForPregnancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dietary_concern_for_pregnancy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORWHOMCOOK: {
        if ("layout/fragment_for_whom_cook_0".equals(tag)) {
          return new ForWhomCookFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_whom_cook is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORWHOMCOOKINFODIALOG: {
        if ("layout/fragment_for_whom_cook_info_dialog_0".equals(tag)) {
//~           return new ForWhomCookPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_whom_cook_info_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTRODUCTION: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new IntroductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLAUNCHSCREEN: {
        if ("layout/fragment_launch_screen_0".equals(tag)) {
          return new FragmentLaunchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGINMENU: {
        if ("layout/fragment_login_menu_0".equals(tag)) {
          return new LoginMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGINWITHEMAIL: {
        if ("layout/fragment_login_with_email_0".equals(tag)) {
          return new FragmentLoginWithEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMULTIPLEDIETARYCONCERNSELECT: {
        if ("layout/fragment_multiple_dietary_concern_select_0".equals(tag)) {
          return new FragmentMultipleDietaryConcernSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_dietary_concern_select is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOINTOFDIETARYCONCERN: {
        if ("layout/fragment_point_of_dietary_concern_0".equals(tag)) {
          return new PointOfDietaryConcernBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_of_dietary_concern is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOINTOFMEALINTRODUCTION: {
        if ("layout/fragment_point_of_meal_introduction_0".equals(tag)) {
          return new MealIntroductionContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_of_meal_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEICONSELECT: {
        if ("layout/fragment_profile_icon_select_0".equals(tag)) {
          return new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_icon_select is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEINPUT: {
        if ("layout/fragment_profile_input_0".equals(tag)) {
          return new FragmentProfileInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_input is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONFINISH: {
        if ("layout/fragment_registration_finish_0".equals(tag)) {
          return new FragmentRegistrationFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_finish is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONMENU: {
        if ("layout/fragment_registration_menu_0".equals(tag)) {
          return new FragmentRegistrationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATIONWITHEMAIL: {
        if ("layout/fragment_registration_with_email_0".equals(tag)) {
          return new FragmentRegistrationWithEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_with_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAMPLERECIPE: {
        if ("layout/fragment_sample_recipe_0".equals(tag)) {
          return new FragmentSampleRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_recipe is invalid. Received: " + tag);
      }
      // The one case with two accepted tags: the layout/ variant yields IconPlayerBinding and the
      // layout-land/ variant yields IconPlayerLayoutBinding. Example: a view tagged
      // "layout-land/fragment_service_description_movie_0" comes back as IconPlayerLayoutBinding,
      // so code that needs members of one variant has to check the returned type first.
      case  LAYOUT_FRAGMENTSERVICEDESCRIPTIONMOVIE: {
        if ("layout/fragment_service_description_movie_0".equals(tag)) {
          return new IconPlayerBinding(component, view);
        }
        // The two tag strings differ, so the order of the checks does not change the result; a
        // third variant of this layout would need its own check here and its own key in
        // InnerLayoutIdLookup.
        if ("layout-land/fragment_service_description_movie_0".equals(tag)) {
          return new IconPlayerLayoutBinding(component, view);
        }
        // A tag from neither folder, including a variant folder not listed above, ends here.
        throw new IllegalArgumentException("The tag for fragment_service_description_movie is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTHANKSFROMNUTRITIONIST: {
        if ("layout/fragment_thanks_from_nutritionist_0".equals(tag)) {
          return new ThanksFromNutritionistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thanks_from_nutritionist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYOURNUTRITIONSTANDARD: {
        if ("layout/fragment_your_nutrition_standard_0".equals(tag)) {
          // Id 50 is the last case of this helper; a layout numbered 51 or higher belongs in
          // internalGetViewDataBinding1 instead.
          return new FragmentYourNutritionStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_nutrition_standard is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case that returns or throws, so null comes back only when an id
    // outside that range is passed in; getDataBinder sends only block 0 ids here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 and 52, with the same tag check and exception as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_VIEWDIALOGPLANITEM: {
        if ("layout/view_dialog_plan_item_0".equals(tag)) {
//~           return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_plan_item is invalid. Received: " + tag);
      }
      // Id 52, the last entry of the dispatch table; a layout added after it would get id 53 and a
      // case in this switch.
      case LAYOUT_VIEWREGISTRATIONTOOLBAR: {
        if ("layout/view_registration_toolbar_0".equals(tag)) {
          return new ProgressToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_registration_toolbar is invalid. Received: " + tag);
      }
    }
    // Null for any id other than 51 or 52.
    return null;
  }

  /**
   * Returns a new list on each call with 11 mappers: the androidx base adapters, the Epoxy data
   * binding support, other modules of the app and two further libraries. The androidx runtime
   * merges these with this mapper so that layouts declared in those modules resolve too; the
   * initial capacity equals the number of entries added.
   */
  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // Each mapper of the app's other modules shares the simple name DataBinderMapperImpl and
    // differs only by package, which is why every entry is written with its fully qualified name.
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.billing.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
    result.add(new com.lorderel.android.media.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates the layout id to an internal id and, for ids this mapper knows, dispatches on the
   * root view's tag. Returns null for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, throws
   * RuntimeException for a known id whose view has no tag, and otherwise returns whatever the
   * chosen helper builds or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next check treats as not handled here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts. A null tag is rejected here with its own message,
      // before any helper runs; otherwise the helper would report it as an invalid tag "null".
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per helper method.
      switch((internalId - 1) / 50) {
        // Block arithmetic worked through: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 =
        // 0, both to helper 0; id 51 gives 50 / 50 = 1 and id 52 gives 51 / 50 = 1, both to helper
        // 1. An id of 101 or more would give 2, which has no case, and the method would fall
        // through to return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and also when the block number has no case.
    return null;
  }

  /**
   * Maps a tag string such as "layout/dialog_bmi_0" back to its layout resource id, answering 0
   * both for a null tag and for a tag that is not in InnerLayoutIdLookup. Example:
   * "layout-land/fragment_service_description_movie_0" and its layout/ counterpart both give
   * LayoutIds.layoutFragmentServiceDescriptionMovie.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns without triggering that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag; the ternary below turns that into 0, because
    // unboxing a null Integer directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout map. As a nested class, its static block runs the first time
   * sKeys is read, which is the first getLayoutId call with a non-null tag, not when
   * DataBinderMapperImpl itself loads. It is private and abstract, so nothing here creates an
   * instance and only the static field is used.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * 53 entries: one per layout plus the extra landscape tag of
     * fragment_service_description_movie. Values are layout resource ids, the same keys
     * INTERNAL_LAYOUT_ID_LOOKUP uses, so a result of getLayoutId can be passed straight to
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      sKeys.put("layout/dialog_bmi_0", LayoutIds.layoutDialogBmi);
      sKeys.put("layout/dialog_detail_0", LayoutIds.layoutDialogDetail);
      sKeys.put("layout/dialog_dietary_concern_posted_request_0", LayoutIds.layoutDialogDietaryConcernPostedRequest);
      sKeys.put("layout/dialog_dietary_concerns_0", LayoutIds.layoutDialogDietaryConcerns);
      sKeys.put("layout/dialog_membership_plan_view_0", LayoutIds.layoutDialogMembershipPlanView);
      // The group header tag maps to layoutDietaryConcernGroupHeader, matching the entry that
      // gives that field internal id 6.
      sKeys.put("layout/epoxy_dialog_dietary_concern_group_header_0", LayoutIds.layoutDietaryConcernGroupHeader);
      sKeys.put("layout/epoxy_dialog_dietary_concern_item_0", LayoutIds.layoutEpoxyDialogDietaryConcernItem);
      sKeys.put("layout/epoxy_for_whom_cook_icon_regist_0", LayoutIds.layoutEpoxyForWhomCookIconRegist);
      sKeys.put("layout/epoxy_launch_screen_plan_description_bottom_space_0", LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionBottomSpace);
      sKeys.put("layout/epoxy_launch_screen_plan_description_price_0", LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionPrice);
      sKeys.put("layout/epoxy_multiple_dietary_concern_list_footer_0", LayoutIds.layoutEpoxyMultipleDietaryConcernListFooter);
      sKeys.put("layout/epoxy_multiple_dietary_concern_list_group_title_registration_0", LayoutIds.layoutEpoxyMultipleDietaryConcernListGroupTitleRegistration);
      sKeys.put("layout/epoxy_multiple_dietary_concern_list_header_0", LayoutIds.layoutEpoxyMultipleDietaryConcernListHeader);
      sKeys.put("layout/epoxy_multiple_dietary_concern_list_item_registration_0", LayoutIds.layoutEpoxyMultipleDietaryConcernListItemRegistration);
      sKeys.put("layout/epoxy_multiple_dietary_concern_selected_list_header_registration_0", LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListHeaderRegistration);
      sKeys.put("layout/epoxy_multiple_dietary_concern_selected_list_item_registration_0", LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListItemRegistration);
      sKeys.put("layout/epoxy_profile_icon_select_header_0", LayoutIds.layoutEpoxyProfileIconSelectHeader);
      sKeys.put("layout/epoxy_view_allergen_icon_registration_0", LayoutIds.layoutAllergenIconRegistration);
      sKeys.put("layout/epoxy_view_allergen_link_registration_0", LayoutIds.layoutAllergenLinkRegistration);
      sKeys.put("layout/epoxy_view_allergen_notice_registration_0", LayoutIds.layoutAllergenNoticeRegistration);
      sKeys.put("layout/epoxy_view_allergen_title_registration_0", LayoutIds.layoutAllergenTitleRegistration);
      sKeys.put("layout/epoxy_view_sample_recipe_0", LayoutIds.layoutEpoxyViewSampleRecipe);
      sKeys.put("layout/epoxy_view_sample_recipes_space_l_0", LayoutIds.layoutEpoxyViewSampleRecipesSpaceL);
      sKeys.put("layout/epoxy_your_nutrition_footer_0", LayoutIds.layoutEpoxyYourNutritionFooter);
      sKeys.put("layout/epoxy_your_nutrition_header_0", LayoutIds.layoutEpoxyYourNutritionHeader);
      sKeys.put("layout/epoxy_your_nutrition_is_manual_0", LayoutIds.layoutEpoxyYourNutritionIsManual);
      sKeys.put("layout/epoxy_your_nutrition_item_0", LayoutIds.layoutEpoxyYourNutritionItem);
      sKeys.put("layout/epoxy_your_nutrition_select_daily_0", LayoutIds.layoutEpoxyYourNutritionSelectDaily);
      sKeys.put("layout/fragment_avoid_ingredients_0", LayoutIds.layoutFragmentAvoidIngredients);
      sKeys.put("layout/fragment_cooking_skill_0", LayoutIds.layoutFragmentCookingSkill);
      sKeys.put("layout/fragment_dietary_concern_for_diet_0", LayoutIds.layoutFragmentDietaryConcernForDiet);
      sKeys.put("layout/fragment_dietary_concern_for_pregnancy_0", LayoutIds.layoutFragmentDietaryConcernForPregnancy);
      sKeys.put("layout/fragment_for_whom_cook_0", LayoutIds.layoutFragmentForWhomCook);
      sKeys.put("layout/fragment_for_whom_cook_info_dialog_0", LayoutIds.layoutFragmentForWhomCookInfoDialog);
      sKeys.put("layout/fragment_introduction_0", LayoutIds.layoutFragmentIntroduction);
      sKeys.put("layout/fragment_launch_screen_0", LayoutIds.layoutFragmentLaunchScreen);
      sKeys.put("layout/fragment_login_menu_0", LayoutIds.layoutFragmentLoginMenu);
      sKeys.put("layout/fragment_login_with_email_0", LayoutIds.layoutFragmentLoginWithEmail);
      sKeys.put("layout/fragment_multiple_dietary_concern_select_0", LayoutIds.layoutFragmentMultipleDietaryConcernSelect);
      sKeys.put("layout/fragment_point_of_dietary_concern_0", LayoutIds.layoutFragmentPointOfDietaryConcern);
      sKeys.put("layout/fragment_point_of_meal_introduction_0", LayoutIds.layoutFragmentPointOfMealIntroduction);
      sKeys.put("layout/fragment_profile_icon_select_0", LayoutIds.layoutFragmentProfileIconSelect);
      sKeys.put("layout/fragment_profile_input_0", LayoutIds.layoutFragmentProfileInput);
      sKeys.put("layout/fragment_registration_finish_0", LayoutIds.layoutFragmentRegistrationFinish);
      sKeys.put("layout/fragment_registration_menu_0", LayoutIds.layoutFragmentRegistrationMenu);
      sKeys.put("layout/fragment_registration_with_email_0", LayoutIds.layoutFragmentRegistrationWithEmail);
      sKeys.put("layout/fragment_sample_recipe_0", LayoutIds.layoutFragmentSampleRecipe);
      sKeys.put("layout/fragment_service_description_movie_0", LayoutIds.layoutFragmentServiceDescriptionMovie);
      // Second key with the same value as the line above: two tags, one layout id. This reverse
      // lookup cannot tell the variants apart; only getDataBinder does, through the tag comparison
      // in the case for internal id 48.
      sKeys.put("layout-land/fragment_service_description_movie_0", LayoutIds.layoutFragmentServiceDescriptionMovie);
      sKeys.put("layout/fragment_thanks_from_nutritionist_0", LayoutIds.layoutFragmentThanksFromNutritionist);
      sKeys.put("layout/fragment_your_nutrition_standard_0", LayoutIds.layoutFragmentYourNutritionStandard);
      sKeys.put("layout/view_dialog_plan_item_0", LayoutIds.layoutViewDialogPlanItem);
      sKeys.put("layout/view_registration_toolbar_0", LayoutIds.layoutViewRegistrationToolbar);
    }
  }

  /**
   * Returns the name registered for a bindable property id, or null from SparseArray.get when the
   * id has no entry. Example: 153 yields "viewModel" and 77 yields "listener", while an id such as
   * 1 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the property id names, initialized on first use in the same way as
   * InnerLayoutIdLookup; it lists six ids, and the initial capacity of 6 matches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 carries the name "_all"; the other keys are the ids of the five named properties
      // below.
      sKeys.put(0, "_all");
      sKeys.put(19, "color");
      sKeys.put(77, "listener");
      sKeys.put(109, "progressVisibility");
      sKeys.put(153, "viewModel");
      sKeys.put(179, "highlighted");
    }
  }
}
