/*
 * Resolves the shopping-list module's two data-binding layouts, fragment_shopping_list_history and
 * view_shopping_list_history_item, to ShoppingListHistoryBindingImpl and ListSummaryBindingImpl.
 * LayoutTags turns a root tag string into a layout id, and layoutIdMap turns a layout id into a
 * type code. getDataBinder selects the binding by that code, then requires the view's tag to match
 * the expected string exactly. collectDependencies returns mappers from eight other modules and
 * libraries, and convertBrIdToString knows two binding variable names.
 */
package com.lorderel.android.syreren.shopping_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ColorIds;

import binding.ListSummaryBindingImpl;
import binding.ShoppingListHistoryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The keys are the ColorIds constants put in the static block below; any other id reads back
     * as 0, which means not handled.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    /**
     * Holder class whose map is filled only on the first read from getLayoutId.
     */
    private abstract static class LayoutTags {
        static final HashMap tagToLayoutId;

        static {
            HashMap hashMap = new HashMap(2);
            tagToLayoutId = hashMap;
            hashMap.put("layout/fragment_shopping_list_history_0", ColorIds.fragment_shopping_list_history);
            hashMap.put("layout/view_shopping_list_history_item_0", ColorIds.view_shopping_list_history_item);
        }
    }

    static {
        SparseIntArray sparseIntArray = layoutIdMap;
        sparseIntArray.put(ColorIds.fragment_shopping_list_history, 1);
        sparseIntArray.put(ColorIds.view_shopping_list_history_item, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight mappers added below; every call builds new instances of
        // all of them.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        arrayList.add(new com.lorderel.android.data.DataBinderMapperImpl());
        arrayList.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
        arrayList.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
        arrayList.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
        arrayList.add(new com.lorderel.android.util.DataBinderMapperImpl());
        arrayList.add(new com.wada811.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int bindingType = layoutIdMap.get(layoutId);
        // The id is not one of this module's layouts, so return null before the view's tag is
        // read.
        if (bindingType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout must carry its root tag; an untagged view fails here instead of reaching
        // the tag comparison.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (bindingType != 1) {
            if (bindingType != 2) {
                return null;
            }
            // Type 2 accepts only 'layout/view_shopping_list_history_item_0' and builds
            // ListSummaryBindingImpl; any other tag throws.
            if ("layout/view_shopping_list_history_item_0".equals(tag)) {
                return new ListSummaryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_shopping_list_history_item is invalid. Received: " + tag);
        }
        if ("layout/fragment_shopping_list_history_0".equals(tag)) {
            return new ShoppingListHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list_history is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // For example, 'layout/fragment_shopping_list_history_0' gives
        // ColorIds.fragment_shopping_list_history; null or an unlisted tag gives 0.
        if (str == null || (num = (Integer) LayoutTags.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null comes back when there is nothing to bind, the layout is unknown, or the first view
        // is tagged; a known layout whose first view lacks a tag throws instead.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives '_all' and id 153 gives 'viewModel'; SparseArray.get returns null for any
        // other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(153, "viewModel");
        }
    }
}
