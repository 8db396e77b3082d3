/*
 * Keeps the carousel's skip text and closing button in step with the current page held in a
 * MutableLiveData. setPageData registers that LiveData as observed field 0 and marks bit 0x2. Each
 * later value change reaches onFieldChange, which marks bit 0x1, and both paths lead to a rebind.
 * executeBindings then reads the page once and sets the two visibilities opposite to each other.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewIds;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding of the carousel_base layout, in the form the data-binding compiler writes: the skip text shows on every
 * page but the last and the closing button only on the last (pageData == 2, the third page). Dirty bits: 0x1 the
 * page LiveData's value, 0x2 a new pageData, 0x4 full rebind.
 */
public class CarouselBaseBindingImpl extends CarouselBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the pager (slot 3) and the indicator (slot 4) are found by id. Slots 0 to 2, which
        // are the root, the skip text and the button, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pager, 3);
        sViewsWithIds.put(ViewIds.indicator, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarouselBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CarouselBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the page LiveData, registered at index 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[2]
                , (CircleIndicator3) bindings[4]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[3]
        );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // pageData has no id in the module's BR table: only setPageData sets it.
        return false;
    }

    @Override
    public void setPageData(@Nullable MutableLiveData pageData) {
        // Observes the new LiveData at index 0 in place of any earlier one.
        updateLiveDataRegistration(0, pageData);
        this.pages = pageData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageData(MutableLiveData pageData, int fieldId) {
        // Field id 0 is a change of the LiveData's value. It marks 0x1 and returns true, so the
        // runtime requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        MutableLiveData pageData = pages;
        Integer pageDataGetValue = null;
        int skipVisibility = 0;
        int buttonVisibility = 0;

        // 0x7 covers all three bits, so any change recomputes both visibilities from the current
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registers pages at index 0 again on every pass, including a full rebind from
            // invalidateAll.
            updateLiveDataRegistration(0, pageData);
            if (pageData != null) {
                pageDataGetValue = (Integer) pageData.getValue();
            }
            // safeUnbox turns a null LiveData or null value into 0, which counts as not the last
            // page, so skip shows and the button hides. For example, a value of 2 makes skip
            // INVISIBLE and the button VISIBLE, and 0 or 1 does the reverse.
            boolean lastPage = ViewDataBinding.safeUnbox(pageDataGetValue) == 2;
            skipVisibility = lastPage ? View.INVISIBLE : View.VISIBLE;
            buttonVisibility = lastPage ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.skip.setVisibility(skipVisibility);
            this.button.setVisibility(buttonVisibility);
        }
    }
}
