/*
 * Maps twelve layouts to binding classes for the data binding runtime through three lookups that
 * must agree. layoutIds turns a layout resource id from LayoutIds into a case number from 1 to 12.
 * getDataBinder then compares the root view's tag with the tag string fixed for that case.
 * LayoutNames maps the same tag strings back to the same LayoutIds fields for getLayoutId.
 * convertBrIdToString names binding variable ids such as title and caption, and
 * collectDependencies lists three more mappers for the runtime to search.
 */
package com.lorderel.android.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//~ import app.binding.ButtonTextsScrollBinding;
import app.binding.IconRowBindingImpl;
//~ import app.binding.IconTextConstraintBinding;
//~ import app.binding.IconTextLinearClickBinding;
//~ import app.binding.IntTextLinearBinding;
import app.binding.PeriodPagerBindingImpl;
//~ import app.binding.ProgressBarConstraintBinding;
//~ import app.binding.StringBooleanTextConstraintBinding;
//~ import app.binding.TextIconTextConstraintBinding;
//~ import app.binding.TextViewConstraintBinding;
import app.binding.TitleBindingImpl;
//~ import app.binding.TwoTextIconScrollBinding;

import app.datetime.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 12 in put order and do not follow the LayoutIds field suffixes:
   * layoutId11 maps to 11 and layoutId15 maps to 12. The switch in getDataBinder must use these
   * numbers, not the field names.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(LayoutIds.layoutId0, 1);
    layoutIds.put(LayoutIds.layoutId1, 2);
    layoutIds.put(LayoutIds.layoutId2, 3);
    layoutIds.put(LayoutIds.layoutId3, 4);
    layoutIds.put(LayoutIds.layoutId4, 5);
    layoutIds.put(LayoutIds.layoutId5, 6);
    layoutIds.put(LayoutIds.layoutId6, 7);
    layoutIds.put(LayoutIds.layoutId7, 8);
    layoutIds.put(LayoutIds.layoutId8, 9);
    layoutIds.put(LayoutIds.layoutId9, 10);
    layoutIds.put(LayoutIds.layoutId11, 11);
    layoutIds.put(LayoutIds.layoutId15, 12);
  }

  @Override
  public List collectDependencies() {
    // The runtime also searches each mapper listed here, for layouts this one does not know.
    ArrayList result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing LayoutIds.layoutId15 gives 12, so only the view_syreren_text tag is
    // accepted. An id not in layoutIds gives 0, and the method returns null without reading the
    // tag.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Data binding puts a "layout/<name>_0" tag on a layout's root view, and the tag checks
      // below depend on it. A view without a tag cannot be matched, so this fails at once instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          if ("layout/dialog_multiple_dietary_concerns_ckd_stage3b4_0".equals(tag)) {
//~             return new ButtonTextsScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_dietary_concerns_ckd_stage3b4 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_multiple_dietary_concerns_description_0".equals(tag)) {
            // A matching tag builds the binding on the given view. Any other tag, such as one from
            // a different layout under this id, ends in an IllegalArgumentException whose message
            // shows the received tag.
            return new app.binding.TextIconTextConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_dietary_concerns_description is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_multiple_dietary_concerns_ninkatsu_kounenki_0".equals(tag)) {
//~             return new TwoTextIconScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_dietary_concerns_ninkatsu_kounenki is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_multiple_dietary_concerns_question_0".equals(tag)) {
            return new app.binding.IconTextConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_dietary_concerns_question is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/epoxy_multiple_dietary_concern_list_annotation_0".equals(tag)) {
//~             return new TextViewConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_annotation is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/epoxy_multiple_dietary_concern_list_annotation_link_0".equals(tag)) {
//~             return new IconTextLinearClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_annotation_link is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/epoxy_multiple_dietary_concern_list_support_message_0".equals(tag)) {
//~             return new StringBooleanTextConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_multiple_dietary_concern_list_support_message is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/epoxy_view_list_footer_0".equals(tag)) {
//~             return new ProgressBarConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_list_footer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/epoxy_view_list_header_item_0".equals(tag)) {
//~             return new IntTextLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_list_header_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/epoxy_view_nutrition_simple_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_nutrition_simple is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/period_view_0".equals(tag)) {
            return new PeriodPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for period_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_syreren_text_0".equals(tag)) {
            return new IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_syreren_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every case from 1 to 12 either returns
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/period_view_0" gives LayoutIds.layoutId11, the id that layoutIds sends to
    // case 11, whose check expects this same string.
    Integer tmpVal = (Integer) LayoutNames.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Views are checked before layoutIds, so an empty array returns null without indexing
    // views[0].
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Passing both checks still yields null, as no layout here has a case for a view array.
    return null;
  }

  private abstract static class LayoutNames {
    /**
     * Keys must stay identical to the tag strings compared in getDataBinder. A key that differs
     * even by one character makes getLayoutId return 0 for that layout, while getDataBinder still
     * expects the exact string.
     */
    static final HashMap layoutNames = new HashMap(12);
    static {
      layoutNames.put("layout/dialog_multiple_dietary_concerns_ckd_stage3b4_0", LayoutIds.layoutId0);
      layoutNames.put("layout/dialog_multiple_dietary_concerns_description_0", LayoutIds.layoutId1);
      layoutNames.put("layout/dialog_multiple_dietary_concerns_ninkatsu_kounenki_0", LayoutIds.layoutId2);
      layoutNames.put("layout/dialog_multiple_dietary_concerns_question_0", LayoutIds.layoutId3);
      layoutNames.put("layout/epoxy_multiple_dietary_concern_list_annotation_0", LayoutIds.layoutId4);
      layoutNames.put("layout/epoxy_multiple_dietary_concern_list_annotation_link_0", LayoutIds.layoutId5);
      layoutNames.put("layout/epoxy_multiple_dietary_concern_list_support_message_0", LayoutIds.layoutId6);
      layoutNames.put("layout/epoxy_view_list_footer_0", LayoutIds.layoutId7);
      layoutNames.put("layout/epoxy_view_list_header_item_0", LayoutIds.layoutId8);
      layoutNames.put("layout/epoxy_view_nutrition_simple_0", LayoutIds.layoutId9);
      layoutNames.put("layout/period_view_0", LayoutIds.layoutId11);
      layoutNames.put("layout/view_syreren_text_0", LayoutIds.layoutId15);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 163 gives "caption"; an id with no entry, such as 150, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(144, "title");
      sKeys.put(163, "caption");
      sKeys.put(201, "subtitle");
    }
  }
}
