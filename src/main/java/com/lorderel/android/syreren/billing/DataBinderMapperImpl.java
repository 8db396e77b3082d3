/*
 * Maps layout resource ids and view tags to binding classes for nine billing layouts, so the data
 * binding runtime can build a binding object for an inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns
 * a resource id into a local case number from 1 to 9. getDataBinder switches on that number,
 * checks the view's tag and constructs the matching binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. collectDependencies lists the mappers of other modules,
 * whose layouts this mapper does not handle.
 */
package com.lorderel.android.syreren.billing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import app.binding2.FreeTrialBackgroundBindingImpl;
import app.binding2.FreeTrialEndCampaignSoonBindingImpl;
import app.binding2.FreeTrialEndSoonBindingImpl;
import app.binding2.FreeTrialOfferMembershipBindingImpl;
import app.binding2.FreeTrialStartBindingImpl;
import app.binding2.MembershipConfirmBindingImpl;
import app.binding2.MembershipOkaeriBindingImpl;
import app.binding2.MembershipRemindBindingImpl;
import app.binding2.PlanSelectBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGFREETRIALCAMPAIGNENDSOON = 1;

  private static final int LAYOUT_DIALOGFREETRIALENDSOON = 2;

  private static final int LAYOUT_DIALOGFREETRIALFORREGISTERED = 3;

  private static final int LAYOUT_DIALOGFREETRIALOFFERMEMBERSHIP = 4;

  private static final int LAYOUT_DIALOGFREETRIALSTART = 5;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPCONFIRM = 6;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPOKAERI = 7;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPREMIND = 8;

  private static final int LAYOUT_FRAGMENTPLANSELECT = 9;

  /**
   * Keys are resource ids from LayoutIds and values are the local case numbers; the capacity of 9
   * matches the nine entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each of the nine layouts gets one entry here. Adding a layout takes a new constant, an entry
    // here, a case in getDataBinder and a tag in InnerLayoutIdLookup, and the tag strings in both
    // places must match exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogFreeTrialCampaignEndSoon, LAYOUT_DIALOGFREETRIALCAMPAIGNENDSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogFreeTrialEndSoon, LAYOUT_DIALOGFREETRIALENDSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogFreeTrialForRegistered, LAYOUT_DIALOGFREETRIALFORREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogFreeTrialOfferMembership, LAYOUT_DIALOGFREETRIALOFFERMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutDialogFreeTrialStart, LAYOUT_DIALOGFREETRIALSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentMembershipConfirm, LAYOUT_FRAGMENTMEMBERSHIPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentMembershipOkaeri, LAYOUT_FRAGMENTMEMBERSHIPOKAERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentMembershipRemind, LAYOUT_FRAGMENTMEMBERSHIPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutFragmentPlanSelect, LAYOUT_FRAGMENTPLANSELECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and each call builds new instances
    // of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, an id that is not one of the nine gives 0 here, which skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once a layout is known to belong to this mapper, a missing tag is an error rather than a
      // fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFREETRIALCAMPAIGNENDSOON: {
          // Only this exact tag string is accepted. Any other non-null tag throws
          // IllegalArgumentException, with the received tag in the message.
          if ("layout/dialog_free_trial_campaign_end_soon_0".equals(tag)) {
            return new FreeTrialEndCampaignSoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial_campaign_end_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRIALENDSOON: {
          if ("layout/dialog_free_trial_end_soon_0".equals(tag)) {
            return new FreeTrialEndSoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial_end_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRIALFORREGISTERED: {
          if ("layout/dialog_free_trial_for_registered_0".equals(tag)) {
            // The layout dialog_free_trial_for_registered is bound by
            // FreeTrialBackgroundBindingImpl, so the class name does not follow the layout name.
            return new FreeTrialBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial_for_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRIALOFFERMEMBERSHIP: {
          if ("layout/dialog_free_trial_offer_membership_0".equals(tag)) {
            return new FreeTrialOfferMembershipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial_offer_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRIALSTART: {
          if ("layout/dialog_free_trial_start_0".equals(tag)) {
            return new FreeTrialStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPCONFIRM: {
          if ("layout/fragment_membership_confirm_0".equals(tag)) {
            return new MembershipConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPOKAERI: {
          if ("layout/fragment_membership_okaeri_0".equals(tag)) {
            return new MembershipOkaeriBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_okaeri is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPREMIND: {
          if ("layout/fragment_membership_remind_0".equals(tag)) {
            return new MembershipRemindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANSELECT: {
          if ("layout/fragment_plan_select_0".equals(tag)) {
            // The fragment_plan_select layout is bound by PlanSelectBinding2.
            return new PlanSelectBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_plan_select_0" gives LayoutIds.layoutFragmentPlanSelect. A tag
    // missing from the map gives null, which becomes 0 rather than failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws. A non-null tag falls through to
      // the null return, as does an unknown layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps layout tags to their layout ids.
  private abstract static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to resource ids for getLayoutId. Its keys must equal the strings
     * getDataBinder compares against, and the capacity of 9 matches its entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_free_trial_campaign_end_soon_0", LayoutIds.layoutDialogFreeTrialCampaignEndSoon);
      sKeys.put("layout/dialog_free_trial_end_soon_0", LayoutIds.layoutDialogFreeTrialEndSoon);
      sKeys.put("layout/dialog_free_trial_for_registered_0", LayoutIds.layoutDialogFreeTrialForRegistered);
      sKeys.put("layout/dialog_free_trial_offer_membership_0", LayoutIds.layoutDialogFreeTrialOfferMembership);
      sKeys.put("layout/dialog_free_trial_start_0", LayoutIds.layoutDialogFreeTrialStart);
      sKeys.put("layout/fragment_membership_confirm_0", LayoutIds.layoutFragmentMembershipConfirm);
      sKeys.put("layout/fragment_membership_okaeri_0", LayoutIds.layoutFragmentMembershipOkaeri);
      sKeys.put("layout/fragment_membership_remind_0", LayoutIds.layoutFragmentMembershipRemind);
      sKeys.put("layout/fragment_plan_select_0", LayoutIds.layoutFragmentPlanSelect);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four keys in InnerBrLookup, since SparseArray.get
    // gives null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Maps four binding variable ids to their names, with 0 mapped to "_all"; the capacity of 4
     * matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(29, "drawable");
      sKeys.put(153, "viewModel");
      sKeys.put(205, "backgroundDrawable");
    }
  }
}
