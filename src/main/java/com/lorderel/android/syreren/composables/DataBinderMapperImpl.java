/*
 * Data binding mapper for a module with no bound layouts of its own. Its layout and view-type
 * tables are empty, so its own lookups find nothing. Instead, it gives the framework the mappers
 * of six other modules to consult.
 */
package com.lorderel.android.syreren.composables;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray viewTypes = new SparseIntArray(0);

    private static abstract class LayoutIdMap {
        static final HashMap layoutIds;

        static {
            layoutIds = new HashMap(0);
        }
    }

    @Override
    public List collectDependencies() {
        // The data binding framework merges these mappers, so bindings for layouts in those
        // modules are resolved by them.
        List list = new ArrayList(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lorderel.android.data.DataBinderMapperImpl());
        list.add(new com.lorderel.android.graph_blood_pressure.DataBinderMapperImpl());
        list.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
        list.add(new com.lorderel.android.syreren.weight.DataBinderMapperImpl());
        list.add(new com.lorderel.android.util.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // viewTypes is never filled, so get(i) yields the default 0 and this returns null for
        // every layout id.
        if (viewTypes.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name, or one missing from the empty map, yields 0.
        if (str == null || (num = (Integer) LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before index 0 is read.
        if (viewArr == null || viewArr.length == 0 || viewTypes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all"; any other id gives null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
