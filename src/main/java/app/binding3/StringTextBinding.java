/*
 * Shows one string in a layout whose root is a TextView. The value arrives under the BR.stringText
 * id, is stored in the inherited text field and sets the text bit. executeBindings then writes the
 * stored string to the TextView when that bit or the full-refresh bit is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorderel.android.data.BR;

public class StringTextBinding extends StringBaseBinding  {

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
     * Bits: 0x1 means the text changed and 0x2 means a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;

    public StringTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private StringTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (TextView) bindings[0];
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
        if (BR.stringText == variableId) {
            setText((String) variable);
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
        // The change is announced under BR.stringText, the same id that setVariable accepts.
        notifyPropertyChanged(BR.stringText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Example: after setText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written. A null string is passed to the adapter unchanged.
        long dirtyFlagsAnd = dirtyFlags & 0x3L;
        if ((dirtyFlagsAnd) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
