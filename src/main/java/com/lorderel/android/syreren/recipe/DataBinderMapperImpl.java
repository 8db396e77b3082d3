/*
 * Data-binding mapper for this module that holds no layouts of its own. Each lookup returns null
 * or 0, and it reports a fixed list of mappers from the modules it depends on. Binding-id names
 * come from a one-entry table.
 */
package com.lorderel.android.syreren.recipe;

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
     * Nothing is ever put into it, so get returns 0 for every view id.
     */
    private static final SparseIntArray viewTypeIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int viewId) {
        int localizedLayoutId = viewTypeIds.get(viewId);
        // With the table empty this branch is skipped, so the tag check never runs and null is
        // returned.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int viewId) {
        // Null and empty arrays return null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTypeIds.get(viewId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any tag missing from the empty map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below; each call builds a fresh list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorderel.android.data.DataBinderMapperImpl());
        result.add(new com.lorderel.android.syreren.billing.DataBinderMapperImpl());
        result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
        result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
        result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
        result.add(new com.lorderel.android.util.DataBinderMapperImpl());
        return result;
    }
    private abstract static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id of 0 gives "_all"; any other id gives null, since SparseArray.get returns null for
        // missing keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
