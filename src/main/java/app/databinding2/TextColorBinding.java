/*
 * Binds one text view inside a LinearLayout to three variables: a label string, a text color and a
 * count. Each setter stores its value in an inherited field, sets its bit (label 0x1, color 0x2,
 * count 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings unboxes the two
 * integers, treating null as 0. It then applies the text, the count and the color to the same
 * view, each only when its own bit or 0x8 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.formatting.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextColorBinding extends CountTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1;

    private TextColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited textView that all three variables write to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public TextColorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the single text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each handled id matches the id its setter reports. A wrongly typed value fails its cast.
        boolean variableSet = true;
        if (136 == variableId) {
            setLabel((String) variable);
        }
        else if (139 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (141 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String Label) {
        // The label is stored in the inherited text field.
        this.text = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public void setTextColor(Integer textColor) {
        // The color is kept in rightValue, which executeBindings reads back as the text color.
        this.rightValue = textColor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        // The count is kept in leftValue.
        this.leftValue = count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets a setter that runs during the pass schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String label = this.text;
        Integer textColor = this.rightValue;
        Integer count = this.leftValue;

        int textColorValue = 0;
        int countValue = 0;

        // 0xa is the color bit or a full invalidate. safeUnbox turns a null color into 0, so
        // setTextColor(0) makes the text fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {
            textColorValue = ViewDataBinding.safeUnbox(textColor);
        }
        // 0xc is the count bit or a full invalidate. A null count becomes 0.
        if ((dirtyFlags & 0xcL) != 0) {
            countValue = ViewDataBinding.safeUnbox(count);
        }
        // 0x9 is the label bit or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs after setText. When both the label and the count are dirty, whatever
            // bindCount applies to the view comes last.
            ImageBindingAdapter.bindCount(this.textView, countValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The color is applied last and only when its bit is set, so changing only the label
            // leaves the current color in place.
            this.textView.setTextColor(textColorValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, so the next pass applies the label, count and color.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
