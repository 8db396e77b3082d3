/*
 * Concrete binding for a filter tab whose titleText shows the values of the view model's
 * getMealTimingBadgeCount and getMealTimingBadgeVisibility LiveData. setViewModel sets bit 0x4 and
 * requests a rebind. The two LiveData are observed in local slots 0 and 1, and their changes set
 * bits 0x1 and 0x2 through onFieldChange. executeBindings re-registers and reads only the LiveData
 * whose bits are set, then writes the text, the visibility or both. invalidateAll sets 0x8, which
 * both masks include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.R;

public class SearchFilterTabItemTimingBindingImpl extends SearchFilterTabItemTimingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag are found by id: R.id.tabIcon lands in
        // bindings[2] and R.id.tabTitle in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabIcon, 2);
        sViewsWithIds.put(R.id.tabTitle, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchFilterTabItemTimingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 the root ConstraintLayout, 1 and 3 TextViews,
        // and 2 the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchFilterTabItemTimingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the observer slots used by updateLiveDataRegistration:
        // 0 for the badge count and 1 for the badge visibility.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies in both masks, 0xd and 0xe, so a full invalidation re-reads and
            // rewrites both the text and the visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the count LiveData and slot 1 the visibility LiveData; any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole LiveData value changed. It sets bit 0x1, and returning
            // true tells the base class that a rebind is needed; other field ids are ignored.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData Loading, int fieldId) {
        switch (fieldId) {
            // Same handling as for the count, but it sets bit 0x2 for the visibility slot.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.ui.main.search.SearchViewModel ViewModel) {
        // A new view model may expose different LiveData objects. Bit 0x4 lies in both masks, so
        // executeBindings re-registers both slots against the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 153 is the variable id of the view model
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((com.lorderel.android.syreren.ui.main.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int MealTimingBadgeVisible = 0;
        androidx.lifecycle.LiveData<java.lang.String> MealTimingBadgeCount = null;
        java.lang.String mealTimingBadgeCountGetValue = null;
        com.lorderel.android.syreren.ui.main.search.SearchViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> MealTimingBadgeVisibility = null;
        java.lang.Integer mealTimingBadgeVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is 0x8 | 0x4 | 0x1, meaning a full invalidation, a new view model or a
                // count change. If only the visibility changed, dirtyFlags is 0x2 and 0x2 & 0xd is
                // 0, so the count is neither re-read nor rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mealTimingBadgeCount
                            MealTimingBadgeCount = viewModel.getMealTimingBadgeCount();
                        }
                        // Moves the slot-0 observer onto the LiveData that is current now, so a
                        // replaced view model no longer feeds this view; with a null view model
                        // the text value stays null.
                        updateLiveDataRegistration(0, MealTimingBadgeCount);

                        if (MealTimingBadgeCount != null) {
                            // read viewModel.mealTimingBadgeCount.getValue()
                            mealTimingBadgeCountGetValue = MealTimingBadgeCount.getValue();
                        }
                }
                // Mask 0xe is 0x8 | 0x4 | 0x2, meaning a full invalidation, a new view model or a
                // visibility change.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mealTimingBadgeVisibility
                            MealTimingBadgeVisibility = viewModel.getMealTimingBadgeVisibility();
                        }
                        updateLiveDataRegistration(1, MealTimingBadgeVisibility);

                        if (MealTimingBadgeVisibility != null) {
                            // read viewModel.mealTimingBadgeVisibility.getValue()
                            mealTimingBadgeVisibilityGetValue = MealTimingBadgeVisibility.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.mealTimingBadgeVisibility.getValue())
                        MealTimingBadgeVisible = androidx.databinding.ViewDataBinding.safeUnbox(mealTimingBadgeVisibilityGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mealTimingBadgeCountGetValue);
        }
        // The count text and this visibility both target titleText, and each is written only when
        // its own mask matches.
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setVisibility(MealTimingBadgeVisible);
        }
    }
}
