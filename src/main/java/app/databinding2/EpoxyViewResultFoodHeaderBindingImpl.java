/*
 * Binds a search-results header to a SearchResultFoodsListViewModel: the list container's
 * visibility and a count text both come from LiveData on the model. Dirty bit 1 tracks the
 * visibility LiveData, bit 2 the count LiveData, bit 4 a new model and bit 8 a full invalidation.
 * executeBindings re-registers whichever LiveData its bits require. A later LiveData change
 * reaches onFieldChange, which sets that source's bit; the next pass then refreshes only the
 * matching view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;
import com.lorderel.android.util.ui.SyrerenText;

import app.di.ViewIds;

// EpoxyViewResultFoodHeaderBindingImpl extends SearchResultFoodsListBinding
public class EpoxyViewResultFoodHeaderBindingImpl extends SearchResultFoodsListBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry ids but no binding expression, mapped to indices 3, 4 and 5 of the bindings
     * array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.foodsHeaderLayout, 3);
        viewsWithIds.put(ViewIds.foodsHeaderText, 4);
        viewsWithIds.put(ViewIds.foodsMessageText, 5);
    }

    private long dirtyFlags = -1L;


    /**
     * Local field 0 is the visibility LiveData and 1 the count LiveData, matching the ids passed
     * to updateLiveDataRegistration; returning true lets ViewDataBinding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeModelLiveData0((LiveData) obj, i2);
            case 1:
                return onChangeModelLiveData1((LiveData) obj, i2);
        }
        return false;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public EpoxyViewResultFoodHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at index 0 plus five children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private EpoxyViewResultFoodHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields, the two LiveData ids routed in
        // onFieldChange.
        super(bindingComponent, view, 2, (SyrerenText) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[3]);
        this.listLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeModelLiveData1(LiveData<Integer> modelLiveData1, int dirtyFlag) {
        // Only change id 0 is handled; any other id returns false and leaves the binding clean.
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only in mask 0xe, so only the count text is refreshed.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelLiveData0(LiveData<Integer> modelLiveData0, int dirtyFlag) {
        if (dirtyFlag != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls only in mask 0xd, so only the list visibility is refreshed.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 153 is accepted; an object of the wrong type throws on the cast.
        if (153 != i) {
            return false;
        }
        setViewModel((SearchResultFoodsListViewModel) obj);
        return true;
    }

    public void setViewModel(@Nullable SearchResultFoodsListViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 0xd and 0xe, so a new model re-registers both LiveData and
            // refreshes both views.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchResultFoodsListViewModel searchResultFoodsListViewModel = this.model;
        String str = null;
        int listVisibility;
        boolean countIsNull;
        Integer count;
        // 0xf covers all four bits; for example, flags 2 means only the count changed: 2 & 0xd = 0
        // skips the visibility, while 2 & 0xe = 2 re-reads the count.
        if ((flags & 0xfL) != 0L) {
            if ((flags & 0xdL) != 0L) {
                LiveData modelLiveData0 = searchResultFoodsListViewModel != null ? searchResultFoodsListViewModel.getListVisibility() : null;
                // Registering even a null LiveData drops the observer left on the previous model's
                // LiveData.
                updateLiveDataRegistration(0, modelLiveData0);
                // safeUnbox turns a null value into 0, which equals View.VISIBLE.
                listVisibility = ViewDataBinding.safeUnbox(modelLiveData0 != null ? (Integer) modelLiveData0.getValue() : null);
            } else {
                listVisibility = 0;
            }
            long countFlags = flags & 0xeL;
            if (countFlags != 0L) {
                LiveData modelLiveData1 = searchResultFoodsListViewModel != null ? searchResultFoodsListViewModel.getFoodsCount() : null;
                countIsNull = true;
                updateLiveDataRegistration(1, modelLiveData1);
                count = modelLiveData1 != null ? (Integer) modelLiveData1.getValue() : null;
                if (count != null) {
                    countIsNull = false;
                }
                if (countFlags != 0L) {
                    flags |= countIsNull ? 32L : 16L;
                }
            } else {
                count = null;
                countIsNull = false;
            }
        } else {
            count = null;
            listVisibility = 0;
            countIsNull = false;
        }

        long textFlags = flags & 0xeL;
        if (textFlags != 0L) {
            // A missing count is shown as 0
            str = String.format("%d", countIsNull ? 0 : count.intValue());
        }
        if ((flags & 0xdL) != 0L) {
            this.listLayout.setVisibility(listVisibility);
        }
        if (textFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks, so the first pass after construction binds both views and
            // registers both LiveData.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
