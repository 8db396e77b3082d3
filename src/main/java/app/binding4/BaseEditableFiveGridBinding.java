/*
 * Holds a GridLayout, five DeletableImageView items and the two flags editable and editMode.
 * EditableFiveGridBinding writes the flags in its setters and copies each one onto all five items
 * in executeBindings.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.new_menu.ui.DeletableImageView;

public abstract class BaseEditableFiveGridBinding extends ViewDataBinding {

    /**
     * Written by setEditable; pushed to every item when the editable bit or the all-invalid bit is
     * dirty.
     */
    protected boolean mEditable;
    /**
     * Written by setEditMode; pushed to every item when the edit-mode bit or the all-invalid bit
     * is dirty.
     */
    protected boolean mEditMode;
    @NonNull
    public final GridLayout mGridLayout;
    @NonNull
    public final DeletableImageView mItemOne;
    @NonNull
    public final DeletableImageView mItemTwo;
    @NonNull
    public final DeletableImageView mItemThree;
    @NonNull
    public final DeletableImageView mItemFour;
    @NonNull
    public final DeletableImageView mItemFive;

    /**
     * The items are taken in order one to five; EditableFiveGridBinding passes bindings slots 1 to
     * 5 in that order and the grid from slot 0.
     */
    protected BaseEditableFiveGridBinding(final Object bindingComponent, final View root, final int localFieldCount, final GridLayout gridLayout, final DeletableImageView itemOne, final DeletableImageView itemTwo, final DeletableImageView itemThree, final DeletableImageView itemFour, final DeletableImageView itemFive) {
        super(bindingComponent, root, localFieldCount);
        mGridLayout = gridLayout;
        mItemOne = itemOne;
        mItemTwo = itemTwo;
        mItemThree = itemThree;
        mItemFour = itemFour;
        mItemFive = itemFive;
    }

    public abstract void setEditable(final boolean editable);

    public abstract void setEditMode(final boolean editMode);
}
