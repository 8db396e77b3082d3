/*
 * Binds a layout with a title and a subtitle text view above a button, taking label and subtitle
 * strings that the ActionButtonBinding base declares. Each setter stores its string, sets its own
 * dirty bit and requests a rebind. executeBindings then updates only the text view whose string
 * changed, or both after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.models.BindingVariables;
import app.ui.models.ViewIds;

public class TitleSubtitleBinding extends ActionButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, at slot 3, and handed to the base class.
        sViewsWithIds.put(ViewIds.button, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    // holder for data flag values
    private long dirtyFlags = -1L;
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 LinearLayout root, 1 title, 2 subtitle, 3 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4  , sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // LABEL and SUBTITLE must carry strings, or the cast throws ClassCastException; other ids
        // return false.
        if (BindingVariables.LABEL == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BindingVariables.SUBTITLE == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x1 is the label, 0x2 the subtitle, 0x4 full invalidation.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.LABEL);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.SUBTITLE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter racing this pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String label = this.label;
        final java.lang.String subtitle = this.subtitle;
        // Example: after only setSubtitle the flags are 0x2, which misses 0x5 and hits 0x6, so
        // just the subtitle view is rewritten. A null string clears the view's text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
