/*
 * Binds a LinearLayout holding one text view to a single String variable. setSubtitle stores the
 * string in the inherited title field, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2, and executeBindings writes the string into the text view when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelBinding extends TitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Both views are tag-mapped, so no id table is needed.
     */
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    /**
     * This class owns the text view instead of receiving it from the superclass.
     */
    private final TextView labelView;
    // Dirty flag
    private long dirtyFlags = -1;

    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public LabelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 matches the id that setSubtitle reports through notifyPropertyChanged. Other ids
        // return false.
        if (37 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(String Subtitle) {
        // The value is kept in the inherited title field, which executeBindings reads back.
        this.title = Subtitle;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.title;
        // 0x3 is the subtitle bit or a full invalidate. After construction the flags are 0x2, so
        // the first pass writes null and the view shows no text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, title);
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
                // Assigning rather than ORing is enough, because the 0x3 mask tests this bit too.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
