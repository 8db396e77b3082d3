/*
 * Holds a GridLayout, three DeletableImageView items and the editable and editMode flags.
 * EditableGridBinding sets the flags in its setters and copies them onto all three items when it
 * rebinds.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.new_menu.ui.DeletableImageView;

public abstract class BaseEditableGridBinding extends ViewDataBinding {

    /**
     * Stored by setEditable and applied to each item on the next rebind that has the editable or
     * all-invalid bit set.
     */
    protected boolean mEditable;
    protected boolean mEditMode;
    @NonNull
    public final GridLayout mGridLayout;
    @NonNull
    public final DeletableImageView mItemOne;
    @NonNull
    public final DeletableImageView mItemTwo;
    @NonNull
    public final DeletableImageView mItemThree;

    /**
     * EditableGridBinding fills the grid from slot 0 and items one to three from slots 1 to 3.
     */
    protected BaseEditableGridBinding(final Object bindingComponent, final View root, final int localFieldCount, final GridLayout gridLayout, final DeletableImageView itemOne, final DeletableImageView itemTwo, final DeletableImageView itemThree) {
        super(bindingComponent, root, localFieldCount);
        mGridLayout = gridLayout;
        mItemOne = itemOne;
        mItemTwo = itemTwo;
        mItemThree = itemThree;
    }

    public abstract void setEditable(final boolean editable);

    public abstract void setEditMode(final boolean editMode);
}
