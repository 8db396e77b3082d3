/*
 * Concrete binding for a nutrition item. It shows one of two view groups depending on whether a
 * string is empty, and it writes two strings into views. setSubtitleText stores into mTitle with
 * bit 0x1, setTitleText stores into mSubtitle with bit 0x2, and 0x4 forces a full rebind.
 * executeBindings derives both group visibilities and mSecondText from mTitle, and the text of
 * mIcon from mSubtitle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NutritionItemBindingImpl2 extends AbstractIconGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are located by these view ids. The remaining slots, apart from root slot 0,
        // are found through layout tags, and all of them fit the nine slots mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.nutritionItemFirstGroup, 5);
        sViewsWithIds.put(ViewIds.nutritionItemFirstText, 6);
        sViewsWithIds.put(ViewIds.nutritionItemDivider, 7);
        sViewsWithIds.put(ViewIds.nutritionItemSecondText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NutritionItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NutritionItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tag on each view this class writes to, and on the root, once
        // mapBindings has located them.
        this.mFirstGroup.setTag(null);
        this.mIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mSecondGroup.setTag(null);
        this.mSecondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full rebind recomputes both
                // visibilities and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 goes to setTitleText and 149 to setSubtitleText; other ids return false.
        if (42 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        // The value passed here is kept in mSubtitle and flagged with 0x2, so executeBindings
        // makes it the text of mIcon.
        this.mSubtitle = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        // The value passed here is kept in mTitle and flagged with 0x1, so it drives the emptiness
        // test, both group visibilities and mSecondText.
        this.mTitle = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a setter that runs concurrently for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        int androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewGONEViewVISIBLE = 0;
        boolean titleEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // read title.empty
            titleEmpty = "".equals(title);


            if ((dirtyFlags & 0x5L) != 0) {
                if (titleEmpty) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                // read title.empty ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewGONEViewVISIBLE = (titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // read title.empty ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewVISIBLEViewGONE = (titleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with mTitle empty, mFirstGroup is VISIBLE and mSecondGroup is GONE. With
            // "Protein" or null the two are reversed, and mSecondText shows that value.
            this.mFirstGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewVISIBLEViewGONE);
            this.mSecondGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mSecondText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs after setTitleText or a full invalidate (bit 0x2 or 0x4) and puts the mSubtitle
            // value on mIcon.
            TextViewBindingAdapter.setText(this.mIcon, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
