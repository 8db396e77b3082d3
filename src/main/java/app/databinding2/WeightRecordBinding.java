/*
 * Concrete binding for a weight record row. Each setter that marks a dirty bit stores its value
 * and asks for a rebind: title 1, record 2, label 4, color 16, click listener 64 and selected 128,
 * with 256 meaning a full invalidate. executeBindings takes and clears those bits under a lock,
 * then updates only the views whose mask they hit: the icon text, title visibility, value text,
 * value size and visibility, and the value view's click listener. The constructor creates one
 * ClickListener around this binding, and _internalCallbackOnClick, the Listener callback, hands
 * the current record to the controller's listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;
import com.lorderel.android.util.ui.SyrerenIcon;

import databinding.ViewAdapters;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.DimenIds;

public class WeightRecordBinding extends WeightRecordBaseBinding implements ClickListener.Listener  {



    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private final View.OnClickListener clickListener3;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public WeightRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four views: index 0 is the root layout, 1 the icon, 2 the value view and 3 the
        // title view, as passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private WeightRecordBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable local fields are declared, so onFieldChange has no slots to handle and
        // returns false.
        super(bindingComponent, root, 0, (SyrerenIcon) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind, which sees bit 256, can attach it to the
        // value view.
        this.clickListener3 = new ClickListener(this, 1);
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
        // Each known id routes to its setter, and an unknown id returns false so the caller knows
        // the variable is not part of this layout.
        if (41 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setRecord((ZenleNo) variable);
        }
        else if (119 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (148 == variableId) {
            setColorRes((java.lang.Integer) variable);
        }
        else if (160 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setClickListener((WeightRecordController.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * onClick reads zenleNo when the click happens, so the newest record is passed even though
     * no mask here checks bit 2.
     */
    public void setRecord(ZenleNo record) {
        this.zenleNo = record;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 64 lies outside every mask in executeBindings, so this change causes a rebind pass but
     * no view update; the click handler reads the field at the moment of the press.
     */
    public void setClickListener(WeightRecordController.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Stores the value in the title field, which executeBindings writes as the icon view's text
     * under mask 257 (bits 1 and 256).
     */
    public void setIcon(String icon) {
        this.title = icon;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * For example, setSelected(true) sets bit 128, and 128 & 384 is non-zero, so the next pass
     * picks the selected dimension for the value text size and hides the value view.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Bit 4 hits mask 260, so the label becomes the value view's text on the next pass.
     */
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Bit 16 hits mask 272, which drives the title view's visibility.
     */
    public void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
        synchronized(this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        WeightRecordController.OnClickListener clickHandler = this.clickListener;
        // Both fields are read into locals first; the record may be null and is passed as is,
        // while a null handler means the click is dropped.
        ZenleNo record = this.zenleNo;

        if (clickHandler != null) {
            clickHandler.onClick(record);
        }
    }
    public void setHint(String hint) {
        this.hint = hint;
    }
    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a setter called during this
        // pass marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        float valueTextSize = 0;
        java.lang.String label = this.label;
        java.lang.Integer colorRes = this.colorRes;
        int titleVisibility = 0;
        int valueVisibility = 0;
        java.lang.Boolean selected = this.selected;
        boolean isSelected = false;

        if ((dirtyFlags & 272L) != 0) {
                    titleVisibility = ViewDataBinding.safeUnbox(colorRes);
        }
        if ((dirtyFlags & 384L) != 0) {

                    // safeUnbox reads a null Boolean as false, so an unset selection gets the
                    // unselected size and a visible value view.
                    isSelected = ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 384L) != 0) {
                    if(isSelected) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 4096;
                    }
                    else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    }
                }

                    valueTextSize = valueView.getResources().getDimension(isSelected ? DimenIds.selectedValueSize : DimenIds.unselectedValueSize);
                    valueVisibility = isSelected ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 257L) != 0) {
            TextViewBindingAdapter.setText(this.icon, title);
        }
        if ((dirtyFlags & 272L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 260L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, label);
        }
        if ((dirtyFlags & 384L) != 0) {
            TextViewBindingAdapter.setTextSize(this.valueView, valueTextSize);
            ViewAdapters.bindVisibility(this.valueView, valueVisibility);
        }
        // Bit 256 is set only by invalidateAll, so the click listener is attached on a full rebind
        // and not on each variable change.
        if ((dirtyFlags & 256L) != 0) {
            this.valueView.setOnClickListener(this.clickListener3);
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
                // Replaces the flags rather than ORing into them; 256 alone hits every mask in
                // executeBindings, so all views are rewritten.
                dirtyFlags = 256;
        }
        requestRebind();
    }

        static {
        includes = null;
        viewIds = null;
    }

}
