/*
 * Binds a single text row: a string value is put into a format string read from resources, and the
 * result is shown in a text view; a divider view is held only through its slot. setValue stores
 * the value, sets bit 0x1 and requests a rebind; executeBindings takes and clears the bits under
 * the lock and rebuilds the text when 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;

public class EpoxyViewListVersionBindingImpl extends SimpleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has an id but no binding expression, so it is mapped to fixed slot 2 and passed
     * to the super constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dividerViewId, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView textView;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    private EpoxyViewListVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpoxyViewListVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the container at 0, the text view at 1 and the divider at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the only mask tested later, 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 150 is the only variable accepted; any other id returns false.
        if (150 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(java.lang.String Value) {
        // The value is kept in label, which executeBindings reads back.
        this.label = Value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a value set during this bind for the next
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.String textViewAndroidStringStringKotlinTextStringKotlinXFormatStringFormatTextViewAndroidStringStringKotlinTextStringKotlinIdExtensionsTextResourcesLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The format string is read from the text view's resources on each pass, and label is
            // its only argument.
            textViewAndroidStringStringKotlinTextStringKotlinXFormatStringFormatTextViewAndroidStringStringKotlinTextStringKotlinIdExtensionsTextResourcesLabel = java.lang.String.format(textView.getResources().getString(res.AppStrings.formatId), label);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setValue sets 0x1; 0x1 & 0x3 is nonzero, so the text is formatted and set
            // in the same pass.
            TextViewBindingAdapter.setText(this.textView, textViewAndroidStringStringKotlinTextStringKotlinXFormatStringFormatTextViewAndroidStringStringKotlinTextStringKotlinIdExtensionsTextResourcesLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
