/*
 * Maps layout ids and tag strings to generated binding classes for this module and lists the
 * mappers of the modules it builds on. Its layout tables are empty, so both getDataBinder
 * overloads end by returning null and getLayoutId returns 0 for every tag. convertBrIdToString is
 * the only lookup that holds entries; it turns this module's own variable ids into names.
 */
package com.lorderel.android.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns the SparseIntArray default of 0 for
   * every layout id and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is base adapters, then syreren.resource_util, then util; each call builds fresh
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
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

  /**
   * Ids here use this table's local numbering, not the BR constants: local 13 is "title" while
   * BR.title is 144. An id outside 0 to 17 yields null from SparseArray.get.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cellPrice");
      sKeys.put(2, "isMonthly");
      sKeys.put(3, "isReadOnly");
      sKeys.put(4, "isShowIcon");
      sKeys.put(5, "listPrice");
      sKeys.put(6, "monthlyPrice");
      sKeys.put(7, "onClickListener");
      sKeys.put(8, "planName");
      sKeys.put(9, "popular");
      sKeys.put(10, "priceOff");
      sKeys.put(11, "text");
      sKeys.put(12, "textSize");
      sKeys.put(13, "title");
      sKeys.put(14, "totalCount");
      sKeys.put(15, "unit");
      sKeys.put(16, "value");
      sKeys.put(17, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
