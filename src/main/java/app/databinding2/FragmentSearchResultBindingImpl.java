/*
 * Drives a search result layout from a SearchResultViewModel that mixes LiveData and kotlinx
 * StateFlow sources. It sets the header's visibility, the subtitle's text, icon and gravity, and
 * the visibility of a bubble and a note button. setModel, invalidateAll and source notifications
 * through onFieldChange each set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads and re-registers only the sources whose masks match, and updates
 * the affected views. Binding runs one way only: nothing here writes back to the model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.di.ViewIds;
import res.DrawableIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * The only bindable variable is the model. There are no click listeners or text watchers.
 */
public class FragmentSearchResultBindingImpl extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by view id; slots 0 to 4 are found by tag and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(ViewIds.searchAppBar, 5);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.profileIcon, 8);
        sViewsWithIds.put(ViewIds.titleText, 9);
        sViewsWithIds.put(ViewIds.backIcon, 10);
        sViewsWithIds.put(ViewIds.tabLayout, 11);
        sViewsWithIds.put(ViewIds.viewPager, 12);
        sViewsWithIds.put(ViewIds.profileLayout, 13);
        sViewsWithIds.put(ViewIds.menuIcon, 14);
        sViewsWithIds.put(ViewIds.nameText, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots (indices 0 to 15). These indices must match sViewsWithIds and
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable sources. Slots 0 and 1 hold LiveData and slots 2 and 3
        // hold StateFlow, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (CollapsingToolbarLayout) bindings[6]
                , (SyrerenIcon) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[15]
                , (MenuNoteFABView) bindings[3]
                , (SyrerenIcon) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[1]
                , (ProfileIconView) bindings[8]
                , (TextView) bindings[9]
                , (ViewPager) bindings[12]
                , (TabLayout) bindings[11]
                , (AppBarLayout) bindings[5]
                , (BubbleLayout) bindings[4]
                , (Toolbar) bindings[7]
        );
        this.headerLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.noteButton.setTag(null);
        this.subtitleText.setTag(null);
        this.bubbleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted; any other id returns false.
        if (153 == variableId) {
            setModel((SearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchResultViewModel Model) {
        // 0x10 is in all four source masks (0x31, 0x32, 0x34, 0x38), so a new model re-reads and
        // re-registers every source on the next pass.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, which every view mask contains, so the next pass refreshes all views
            // and also applies the insets, which run only on this bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n sets bit 1 << n. By the registrations in executeBindings, slot 0 is
        // visibilityImmunityDialog, 1 is query, 2 is menuStageLimit and 3 is
        // immunityDialogVisibilityState.
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged((LiveData) object, fieldId);
            case 1:
                return onResultListChanged((LiveData) object, fieldId);
            case 2:
                return onTotalCountChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onTitleStateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChanged(LiveData SearchTextChanged, int fieldId) {
        // Only field id 0, the value itself, marks the bit and requests a rebind; other ids return
        // false. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onResultListChanged(LiveData ResultListChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalCountChanged(kotlinx.coroutines.flow.StateFlow TotalCountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleStateChanged(kotlinx.coroutines.flow.StateFlow TitleStateChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultViewModel model = this.model;
        SpannableString modelQueryValue = null;
        Drawable subtitleTextDrawable = null;
        int subtitleTextGravity = 0;
        int headerLayoutVisibility = 0;
        int bubbleLayoutVisibility = 0;
        int noteButtonVisibility = 0;

        // 0x3f covers the six source, model and invalidate bits. The higher branch bits are set
        // only on the local copy during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData modelVisibilityImmunityDialog = null;
                if (model != null) {
                    // read model.visibilityImmunityDialog
                    modelVisibilityImmunityDialog = model.getVisibilityImmunityDialog();
                }
                // Registration runs even for a null source, so an old model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, modelVisibilityImmunityDialog);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibilityImmunityDialog.value)
                headerLayoutVisibility = ViewDataBinding.safeUnbox(modelVisibilityImmunityDialog != null ? (Integer) modelVisibilityImmunityDialog.getValue() : null);
            }
            long queryFlags = dirtyFlags & 0x32L;
            if (queryFlags != 0) {
                LiveData modelQuery = null;
                if (model != null) {
                    // read model.query
                    modelQuery = model.getQuery();
                }
                updateLiveDataRegistration(1, modelQuery);
                if (modelQuery != null) {
                    // read model.query.value
                    modelQueryValue = (SpannableString) modelQuery.getValue();
                }
                // read model.query.value == null
                boolean modelQueryValueJavaLangObjectNull = (modelQueryValue) == (null);
                if (queryFlags != 0) {
                    if (modelQueryValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: a null query value gives the emptyQueryIcon drawable, gravity 17 and
                // null text. A non-null value gives no drawable, gravity 19 and the spannable
                // text.
                subtitleTextDrawable = ((modelQueryValueJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), DrawableIds.emptyQueryIcon)) : (null));
                // 17 = Gravity.CENTER, 19 = Gravity.CENTER_VERTICAL | Gravity.LEFT
                subtitleTextGravity = ((modelQueryValueJavaLangObjectNull) ? (17) : (19));
            }
            long menuStageLimitFlags = dirtyFlags & 0x34L;
            if (menuStageLimitFlags != 0) {
                kotlinx.coroutines.flow.StateFlow modelMenuStageLimit = null;
                if (model != null) {
                    // read model.menuStageLimit
                    modelMenuStageLimit = model.getMenuStageLimit();
                }
                // StateFlow sources register through the Kotlin extension. Passing null clears the
                // previous registration in slot 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelMenuStageLimit);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.menuStageLimit.value)
                boolean modelMenuStageLimitValue = ViewDataBinding.safeUnbox(modelMenuStageLimit != null ? (Boolean) modelMenuStageLimit.getValue() : null);
                if (menuStageLimitFlags != 0) {
                    if (modelMenuStageLimitValue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A null flow or null value unboxes to false, so the bubble is GONE.
                bubbleLayoutVisibility = ((modelMenuStageLimitValue) ? (View.VISIBLE) : (View.GONE));
            }
            long immunityDialogFlags = dirtyFlags & 0x38L;
            if (immunityDialogFlags != 0) {
                kotlinx.coroutines.flow.StateFlow modelImmunityDialogVisibilityState = null;
                if (model != null) {
                    // read model.immunityDialogVisibilityState
                    modelImmunityDialogVisibilityState = model.getImmunityDialogVisibilityState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelImmunityDialogVisibilityState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.immunityDialogVisibilityState.value)
                boolean modelImmunityDialogVisibilityStateValue = ViewDataBinding.safeUnbox(modelImmunityDialogVisibilityState != null ? (Boolean) modelImmunityDialogVisibilityState.getValue() : null);
                if (immunityDialogFlags != 0) {
                    if (modelImmunityDialogVisibilityStateValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Inverted mapping: a true state hides the note button.
                noteButtonVisibility = ((modelImmunityDialogVisibilityStateValue) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Mask 0x31 re-applies the header visibility when slot 0, the model or a full
            // invalidate changed.
            this.headerLayout.setVisibility(headerLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Applied only on the full-invalidate pass because every argument is constant.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorRoot, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.noteButton.setVisibility(noteButtonVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Drawable, gravity and text are set together under one mask, so they always reflect
            // the same query value.
            TextViewBindingAdapter.setDrawableTop(this.subtitleText, subtitleTextDrawable);
            this.subtitleText.setGravity(subtitleTextGravity);
            TextViewBindingAdapter.setText(this.subtitleText, modelQueryValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Mask 0x34 re-applies the bubble visibility when menuStageLimit, the model or a full
            // invalidate changed.
            this.bubbleLayout.setVisibility(bubbleLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibilityImmunityDialog
        flag 1 (0x2L): model.query
        flag 2 (0x4L): model.menuStageLimit
        flag 3 (0x8L): model.immunityDialogVisibilityState
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.query.value == null ? ... (false branch)
        flag 7 (0x80L): model.query.value == null ? ... (true branch)
        flag 8 (0x100L): model.query.value == null ? ... (false branch)
        flag 9 (0x200L): model.query.value == null ? ... (true branch)
        flag 10 (0x400L): safeUnbox(model.menuStageLimit.value) ? ... (false branch)
        flag 11 (0x800L): safeUnbox(model.menuStageLimit.value) ? ... (true branch)
        flag 12 (0x1000L): safeUnbox(model.immunityDialogVisibilityState.value) ? ... (false branch)
        flag 13 (0x2000L): safeUnbox(model.immunityDialogVisibilityState.value) ? ... (true branch)
    flag mapping end*/
}
