/*
 * Binds a single String variable to the hint of an edit text and keeps the chip group, icon and
 * frame as plain view references. setText stores the value and marks it dirty, and a later
 * executeBindings pass copies it to the hint. The dirty bits live in one long guarded by the
 * binding's own lock: 0x1 means the text changed and 0x2 means a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.di.ViewIds;

public class HintEditTextBinding extends AbstractEditTextChipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id land at these indices of the four-slot results array, while slots 0
        // and 1, the frame and the edit text, are found by binding tags.
        sViewsWithIds.put(ViewIds.chipGroup, 2);
        sViewsWithIds.put(ViewIds.inputIcon, 3);
    }

    private long dirtyFlags = -1;

    public HintEditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  HintEditTextBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        super(bindingComponent, root, 0
           , (SyrerenIcon) bindingResults[3]
           , (ChipGroup) bindingResults[2]
           , (EditText) bindingResults[1]
           , (FrameLayout) bindingResults[0]
        );
        // Clears the tags that marked these two views for lookup.
        this.editText.setTag(null);
        this.frame.setTag(null);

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
            if (40 == variableId) {
                setText((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.textValue = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 40 changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textValue = this.textValue;

        // Either the text bit or the full-refresh bit triggers the update. Right after
        // construction the flags are 0x2, so the hint is written even if setText was never called,
        // and in that case it is written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.editText.setHint(textValue);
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
