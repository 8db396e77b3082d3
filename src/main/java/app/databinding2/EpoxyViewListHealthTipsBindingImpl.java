/*
 * Binds a ConstraintLayout row holding a header text, a divider and a third text view, writing one
 * String variable into that third view. setTitle stores the string in the inherited label field,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock, then sets the text when either bit is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyViewListHealthTipsBindingImpl extends ThreeViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These two views are found by id rather than by tag and go into slots 2 and 3. The
        // constructor passes them to the superclass as the TextView and the View arguments.
        viewIds.put(ViewIds.headerText, 2);
        viewIds.put(ViewIds.headerDivider, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1;

    private EpoxyViewListHealthTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged text view that receives the title. Only it and the root have their
        // tags cleared here.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public EpoxyViewListHealthTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots are the root, the tagged text view, the header text and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 143 is the same id that setTitle passes to notifyPropertyChanged. Other ids return
        // false.
        if (143 == variableId) {
            // A value that is not a String fails this cast with a ClassCastException.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        // The value goes into the inherited label field, which executeBindings reads back.
        this.label = Title;
        synchronized(this) {
            // ORing in the bit keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.label;
        // 0x3 covers the title bit and the full-invalidate bit. Right after construction the flags
        // are 0x2, so the first pass writes the still-null label into the view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, title);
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
                // Assigning rather than ORing is enough here, because the 0x3 mask tests this bit
                // as well.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
