/*
 * Binds two strings into two TextViews under a LinearLayout root. setTitle and setSubtitle each
 * store the value in a superclass field, set one dirty bit, notify property listeners and request
 * a rebind. executeBindings then writes only the text views whose bits changed. Bit 0x1 is the
 * title, 0x2 the subtitle and 0x4 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBindingImpl extends AbstractStringBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all three slots come from the layout's binding tags, with the
     * root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout root;
    private final TextView firstText;
    private final TextView secondText;

    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 149 routes to setTitle and id 89 to setSubtitle. Other ids return false,
            // and a value that is not a String fails the cast.
            if (149 == variableId) {
                setTitle((String) variable);
            }
            else if (89 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSubtitle(String subtitle) {
        this.mFirstText = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Fires the same id that setVariable accepts for this value.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mSecondText = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals are crossed relative to the fields: firstText holds the title and secondText
        // holds the subtitle.
        String firstText = this.mSecondText;
        String secondText = this.mFirstText;
        // Mask 0x6 is subtitle or full invalidation, so the firstText view receives the subtitle.
        // For example, setTitle alone leaves the flags at 0x1, which skips this write and runs
        // only the one below.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, secondText);
        }
        // Mask 0x5 is title or full invalidation, so the secondText view receives the title.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, firstText);
        }
    }
}
