/*
 * Binds two strings, a visibility flag and a count onto a summary layout with two text views and
 * an icon. Each setter stores its value, marks one dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The bits are primaryText 0x1, secondaryText 0x2, visible 0x4 and count
 * 0x8, plus 0x10, which invalidateAll sets to force every view. The constructor ends with
 * invalidateAll so the first pass writes all views.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;

public class ArticleSummaryBinding extends ArticleSummaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;
    private final ImageView iconView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long dirtyFlags = -1L;



    public ArticleSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the root into slots 0 to 3; with viewIds null, no
        // view is located by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each cast throws ClassCastException on a value of the wrong type, and a null passed for
        // visible fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (BindingIds.primaryText == variableId) {
            setPrimaryText((String) variable);
        } else if (BindingIds.secondaryText == variableId) {
            setSecondaryText((String) variable);
        } else if (BindingIds.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BindingIds.count == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the next executeBindings, which reads the
     * fields after taking the bits, sees the new value.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.visible);
        super.requestRebind();
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.primaryText);
        super.requestRebind();
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.secondaryText);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibleViewGONEViewVISIBLE = 0;
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;
        boolean visible = this.visible;
        Integer count = this.count;
        int countUnboxed = 0;

        // 0x14 is the visible bit or the full-refresh bit. For example, after only
        // setVisible(false) the flags are 0x4, so the icon gets 8 (View.GONE) and neither text
        // view is touched.
        if ((dirtyFlags & 0x14L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = (visible) ? (0) : (8);
        }
        // safeUnbox turns a null count into 0.
        if ((dirtyFlags & 0x18L) != 0) {



                // count is used directly as the visibility of both text views
                countUnboxed = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.iconView.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, primaryText);
        }
        // Both text views take the same number; for example, a count of 8 is View.GONE and a count
        // of 0 is View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                this.primaryView.setVisibility(countUnboxed);
                this.secondaryView.setVisibility(countUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set because every mask in executeBindings includes it, so this one
                // bit forces all four view updates.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ArticleSummaryBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Slot 3 goes to the base as the primary text view and slot 1 as the secondary; slot 0 is
        // the root and slot 2 the icon.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
