/*
 * Binds a header view model's five LiveData values onto the header's views: two visibility
 * integers and three strings. Setters and the LiveData change callbacks only record bits in
 * mDirtyFlags. executeBindings later takes and clears those bits. For each LiveData whose own bit,
 * the view-model bit or the full-rebind bit is set, it re-registers the LiveData and writes only
 * the affected views. The base binding calls onFieldChange with the slot index that was given to
 * updateLiveDataRegistration, so slot numbers 0–4 must agree between the two methods.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel;

public class EpoxyRecordListHeaderBindingImpl extends RecordsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recordsValueText, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView subtitleView;

    /**
     * Bit set of pending work: 0x1–0x10 mark LiveData slots 0–4, 0x20 a new view model and 0x40 a
     * full rebind. The initial -1 (all bits) lasts only until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public EpoxyRecordListHeaderBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the size of the bindings array: index 0 is the root, 1–5 are tagged views and 6 is
        // the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EpoxyRecordListHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of observable slots, matching indices 0–4 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag after lookup removes the binding marker that mapBindings used to find
        // the view.
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.unitText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        // The index is the slot passed to updateLiveDataRegistration in executeBindings. Returning
        // true makes the base class request a rebind; an unknown index returns false and changes
        // nothing.
        switch (index) {
            case 0:
                return onChangeDateData((LiveData) localFieldObject, fieldId);
            case 1:
                return onChangeNameData((LiveData) localFieldObject, fieldId);
            case 2:
                return onChangeLabelData((LiveData) localFieldObject, fieldId);
            case 3:
                return onChangeAmountData((LiveData) localFieldObject, fieldId);
            case 4:
                return onChangeTotalData((LiveData) localFieldObject, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeDateData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalData(final LiveData localData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 153 is the view-model variable id; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (153 == variableId) {
            setHeaderViewModel((RecordsListHeaderViewModel) variable);
        } else
            variableSet = false;

        return variableSet;
    }

    public void setHeaderViewModel(@Nullable final com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel viewModel) {
        // Bit 0x20 is part of every slot mask in executeBindings, so a new model re-registers and
        // re-reads all five LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step; a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String caption = null;
        int labelVisibility = 0;
        final RecordsListHeaderViewModel viewModel = this.viewModel;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        int emptyStateVisibility = 0;

        // 0x7f is the union of all bits. Each inner mask is one slot bit plus 0x60 (new model or
        // full rebind). For example, a change to slot 1 alone gives flags 0x2, which matches only
        // 0x62, so only the three label visibilities are recomputed and written.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With no view model, null is registered, which drops any earlier observer on slot
                // 0 and leaves title null.
                final LiveData titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (java.lang.String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                final LiveData actionLabel1st = viewModel != null ? viewModel.getActionLabel() : null;
                updateLiveDataRegistration(1, actionLabel1st);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // shows the three views.
                labelVisibility = ViewDataBinding.safeUnbox(actionLabel1st != null ? (Integer) actionLabel1st.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                final LiveData emptyState1st = viewModel != null ? viewModel.getEmptyState() : null;
                updateLiveDataRegistration(2, emptyState1st);
                emptyStateVisibility = ViewDataBinding.safeUnbox(emptyState1st != null ? (Integer) emptyState1st.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                final LiveData subtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = (java.lang.String) subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                final LiveData captionData = viewModel != null ? viewModel.getCaption() : null;
                updateLiveDataRegistration(4, captionData);
                if (captionData != null) {
                    caption = (java.lang.String) captionData.getValue();
                }
            }
        }


        // Each write repeats its slot's mask, so a view is touched only when its value was
        // recomputed above; views that are not dirty keep what they show.
        if (((dirtyFlags & 0x64L) != 0)) {

            // titleView's visibility comes from the getEmptyState value.
            this.titleView.setVisibility(emptyStateVisibility);

        }
        if (((dirtyFlags & 0x70L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, caption);

        }
        if (((dirtyFlags & 0x68L) != 0)) {

            // The getSubtitle value goes into titleText; further down, the getTitle value goes
            // into subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);

        }
        if (((dirtyFlags & 0x62L) != 0)) {

            this.titleText.setVisibility(labelVisibility);

            this.subtitleText.setVisibility(labelVisibility);

            this.unitText.setVisibility(labelVisibility);

        }
        if (((dirtyFlags & 0x61L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x40 is part of every mask in executeBindings, so it alone
            // forces all five values to be read and written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
