/*
 * Maps this module's two data-binding layouts, include_membership_benefit and view_plan_item, to
 * their binding classes. Two tables drive the lookups: LayoutTags turns a root tag string into a
 * layout id, and layoutIdMap turns a layout id into a type code of 1 or 2 that getDataBinder
 * switches on. Layouts this mapper does not know give null or 0. collectDependencies names the one
 * other mapper this one depends on.
 */
package com.lorderel.android.syreren.resource_util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import membershipbinding.IncludeMembershipBenefitBinding;
import membershipbinding.ViewPlanItemBinding;

import res.RawIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for two entries; SparseIntArray.get returns 0 for an absent id, and both getDataBinder
     * overloads treat a code of 0 or less as not handled.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    /**
     * Nested holder class, so the tag map is built only when getLayoutId first reads it.
     */
    private abstract static class LayoutTags {
        static final HashMap tagToLayoutId;

        static {
            HashMap hashMap = new HashMap(2);
            tagToLayoutId = hashMap;
            hashMap.put("layout/include_membership_benefit_0", RawIds.include_membership_benefit);
            hashMap.put("layout/view_plan_item_0", RawIds.view_plan_item);
        }
    }

    static {
        SparseIntArray sparseIntArray = layoutIdMap;
        sparseIntArray.put(RawIds.include_membership_benefit, 1);
        sparseIntArray.put(RawIds.view_plan_item, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int bindingType = layoutIdMap.get(layoutId);
        // For example, a layout id from another module has no entry, reads as 0 and returns null
        // before the view's tag is read.
        if (bindingType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Type 2 accepts only the exact tag 'layout/view_plan_item_0'; any other tag, such as
        // 'layout/view_plan_item_1', throws instead of returning null.
        if (bindingType != 1) {
            if (bindingType != 2) {
                return null;
            }
            if ("layout/view_plan_item_0".equals(tag)) {
                return new ViewPlanItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_plan_item is invalid. Received: " + tag);
        }
        if ("layout/include_membership_benefit_0".equals(tag)) {
            return new IncludeMembershipBenefitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_membership_benefit is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // For example, 'layout/view_plan_item_0' returns RawIds.view_plan_item, while null or an
        // unlisted tag returns 0.
        if (str == null || (num = (Integer) LayoutTags.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view; only
        // a known layout whose first view has no tag throws.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id except 0, the only key stored.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
