/*
 * Maps four layout resource ids to their binding classes and back. getDataBinder first turns a
 * resource id into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then builds the
 * binding only when the root view's tag equals the one tag expected for that layout. getLayoutId
 * goes the other way, from tag to resource id, through LayoutTagMap. collectDependencies lists
 * seven further mappers for the data binding runtime to consult alongside this one.
 */
package com.lorderel.android.syreren.study_theme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

import themebindings.EpoxyThemeGroupTitleBindingImpl;
import themebindings.EpoxyThemeItemBindingImpl;
import themebindings.EpoxyThemeSelectHeaderBindingImpl;
import themebindings.FragmentSelectThemeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EPOXYTHEMEGROUPTITLE = 1;

  private static final int LAYOUT_EPOXYTHEMEITEM = 2;

  private static final int LAYOUT_EPOXYTHEMESELECTHEADER = 3;

  private static final int LAYOUT_FRAGMENTSELECTTHEME = 4;

  /**
   * Maps each resource id to a local code from 1 to 4; SparseIntArray.get returns 0 for an id that
   * was never put, and getDataBinder reads 0 as not one of these layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxyThemeGroupTitle, LAYOUT_EPOXYTHEMEGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxyThemeItem, LAYOUT_EPOXYTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.epoxyThemeSelectHeader, LAYOUT_EPOXYTHEMESELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentSelectTheme, LAYOUT_FRAGMENTSELECTTHEME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of the four layouts here, so control falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout is matched only through its tag, so a known layout whose view has no tag is an
      // error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYTHEMEGROUPTITLE: {
          // equals is called on the literal, so any tag that is not this exact string, including a
          // tag that is not a String at all, reaches the throw below.
          if("layout/epoxy_theme_group_title_0".equals(tag)) {
            return new EpoxyThemeGroupTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_theme_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYTHEMEITEM: {
          if("layout/epoxy_theme_item_0".equals(tag)) {
            return new EpoxyThemeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_theme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYTHEMESELECTHEADER: {
          if("layout/epoxy_theme_select_header_0".equals(tag)) {
            return new EpoxyThemeSelectHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_theme_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTHEME: {
          if("layout/fragment_select_theme_0".equals(tag)) {
            return new FragmentSelectThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the four
    // cases either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from LayoutTagMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.INSTANCE.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; none of the four layouts has a case
    // here, so after the check the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static abstract class LayoutTagMap {
    static final HashMap<String, Integer> INSTANCE = new HashMap<String, Integer>(4);

    static {
      INSTANCE.put("layout/epoxy_theme_group_title_0", LayoutIds.epoxyThemeGroupTitle);
      INSTANCE.put("layout/epoxy_theme_item_0", LayoutIds.epoxyThemeItem);
      INSTANCE.put("layout/epoxy_theme_select_header_0", LayoutIds.epoxyThemeSelectHeader);
      INSTANCE.put("layout/fragment_select_theme_0", LayoutIds.fragmentSelectTheme);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Key 0 is the only entry, so any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
