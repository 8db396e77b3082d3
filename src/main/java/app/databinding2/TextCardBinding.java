/*
 * Binds a simple row from two plain variables. A String goes into valueText, and a Boolean hides
 * the divider when it is true. The row has no observable sources. Each setter or invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings updates only the view whose mask
 * matches.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.ViewIds;

/**
 * The two variables land in the inherited fields title and flag, which executeBindings reads.
 */
public class TextCardBinding extends SimpleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // labelText is found by id in slot 3. Slots 0 to 2 are found by tag and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(ViewIds.labelText, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable sources are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.divider.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Variable ids 5 and 54 are accepted; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (5 == variableId) {
            setText((java.lang.String) variable);
        } else if (54 == variableId) {
            setCheckedState((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into title. Bit 0x2 makes mask 0x6 refresh valueText on the next pass.
     */
    public void setText(@Nullable java.lang.String Text) {
        this.title = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores into flag. Bit 0x1 makes mask 0x5 refresh the divider's visibility on the next pass.
     */
    public void setCheckedState(@Nullable java.lang.Boolean CheckedState) {
        this.flag = CheckedState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override

    public  void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both view masks, so a full invalidate refreshes the text and the divider.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkedState = flag;
        java.lang.String text = title;
        int checkedStateViewVISIBLEViewGONE = 0;
        boolean checkedStateAndroidxDatabindingViewDataBindingSafeUnboxCheckedState = false;

        if ((dirtyFlags & 0x5L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkedState)
                    checkedStateAndroidxDatabindingViewDataBindingSafeUnboxCheckedState = ViewDataBinding.safeUnbox(checkedState);
                if((dirtyFlags & 0x5L) != 0) {
                    if(checkedStateAndroidxDatabindingViewDataBindingSafeUnboxCheckedState) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkedState) ? View.GONE : View.VISIBLE
                    checkedStateViewVISIBLEViewGONE = ((checkedStateAndroidxDatabindingViewDataBindingSafeUnboxCheckedState) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(checkedStateViewVISIBLEViewGONE);
        }
        // Mask 0x6 fires when the text changed or on a full invalidate. A null text is passed
        // through to valueText.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedState
        flag 1 (0x2L): text
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(checkedState) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(checkedState) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
