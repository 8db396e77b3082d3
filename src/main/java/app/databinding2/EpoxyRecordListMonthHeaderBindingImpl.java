/*
 * Concrete binding that shows one string in the header's text view. setText stores the string,
 * marks bit 1 dirty and asks for a rebind. executeBindings then copies and clears the dirty bits
 * under a lock and writes the text when bit 1 or the full-invalidate bit 2 is set. The layout
 * declares no observable fields, so onFieldChange never triggers work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyRecordListMonthHeaderBindingImpl extends TextBaseBinding  {




    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public EpoxyRecordListMonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root: index 0 is the constraint root and index 1 is the text
        // view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private EpoxyRecordListMonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
                );

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if setText is never
        // called, in which case the view receives null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout does not use
        // it.
        if (159 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(159);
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
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll; for example, after
        // setText("March") the flags are 1, and 1 & 3 is non-zero, so the view gets the new text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

        static {
        includes = null;
        viewIds = null;
    }

}
