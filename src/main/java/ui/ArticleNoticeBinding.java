/*
 * Binds a layout of a root container, a title text view and an icon to two variables: a text for
 * the title and a flag that shows or hides the icon. Each setter stores its value in a field
 * inherited from ArticleTitleBindingBase, sets a dirty bit under the object's lock and requests a
 * rebind. executeBindings later snapshots and clears the bits, then updates only the views whose
 * bits are set. Bit 0x1 marks the text, 0x2 the flag and 0x4 a full rebind, which invalidateAll
 * sets and the constructor triggers.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingIds;

public class ArticleNoticeBinding extends ArticleTitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * the full-rebind bit 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    public ArticleNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three tagged views into an array indexed by tag
        // number, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the text and flag ids. A value of the wrong type fails on the
        // cast, and a null for the flag fails when it is unboxed for setFlag.
        if (BindingIds.text == variableId) {
            setText((String) variable);
        }
        else if (BindingIds.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set while a binding
        // runs is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.flag);
        super.requestRebind();
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean flag = mFlag;
        int iconVisibility = 0;

        // Mask 0x6 is the flag bit or the full-rebind bit. For example, after only setFlag(true)
        // the snapshot is 0x2, so the icon becomes VISIBLE while the title, guarded by 0x5, is
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                        if(flag) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                // A false flag gives GONE, so the hidden icon also gives up its layout space.
                iconVisibility = ((flag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        // Mask 0x5 is the text bit or the full-rebind bit; a null text is handed to the adapter as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings clears it, including the full-rebind
            // bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the per-variable bits are dropped. Because 0x4
                // falls in both masks of executeBindings, every view is updated anyway.
                mDirtyFlags = 0x4L;
        }

            super.requestRebind();
    }



    private ArticleNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag values the views carried from the layout, which mapBindings has already
        // used to find them.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Requests the first full binding, so the views show the current field values: flag false
        // and text null unless a setter ran first.
        invalidateAll();
    }


}
