/*
 * Binds a text string and a click listener onto a layout whose root LinearLayout holds one
 * TextView. Each setter stores its value in the inherited field, sets its dirty bit and requests a
 * rebind. executeBindings later pushes only the changed values to the views. The text goes to the
 * TextView, but the listener goes on the whole container, so the entire row is clickable.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorderel.android.data.BR;

public class ClickableTextLinearLayoutBinding extends TextLinearLayoutBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final TextView textView;

    /**
     * Pending-change bits: 0x1 is the text, 0x2 the click listener, and 0x4 a full refresh from
     * invalidateAll. The constructor's invalidateAll call replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ClickableTextLinearLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0 of the mapped views is the root LinearLayout, which is handed to the base class as
     * container. Slot 1 is the TextView. Both have their tags cleared once they are captured.
     */
    private ClickableTextLinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The text is applied when bit 0x1 or 0x4 is set, and the listener when 0x2 or 0x4 is set.
        // Example: after setText alone the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the text
        // updates, while 0x1 & 0x6 is 0, so the listener stays as it was.
        long dirtyFlagsOr = dirtyFlags & 0x6L;
        long dirtyFlagsAnd = dirtyFlags & 0x5L;
        if (dirtyFlagsAnd != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if (dirtyFlagsOr != 0) {
            this.container.setOnClickListener(clickListener);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
