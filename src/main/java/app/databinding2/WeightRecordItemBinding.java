/*
 * Binds one weight record row: label, note, subtitle, count, limit and a highlight flag drive four
 * views plus a side view, and a click on the value view reports the record to a controller
 * listener. Most setters store their value, set a dirty bit and request a rebind. executeBindings
 * copies and clears the bits under the lock, then updates only the views whose inputs changed. The
 * record and listener draw nothing; they are read when a click arrives in
 * _internalCallbackOnClick.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.ViewAdapters;
import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.DimenIds;

public class WeightRecordItemBinding extends EpoxyReliefWeightRecordTopBinding implements callback.ClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.view.View mboundView5;

    /**
     * One listener object, built in the constructor with id 1, is attached; it leads back to
     * _internalCallbackOnClick, which reads mRecord and mOnClickListener at click time, so later
     * setter calls need no re-attachment.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 record, 0x4 label, 0x8 count, 0x10 highlighted, 0x20 note, 0x40 subtitle,
     * 0x80 limit, 0x200 click listener and 0x400 full invalidation; every view mask in
     * executeBindings includes 0x400, so invalidateAll refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public WeightRecordItemBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private WeightRecordItemBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // mapBindings filled six slots: 0 is the root, 1 the title, 2 the icon, 3 the value, 4 the
        // date and 5 the side view driven by count. The 0 local field count matches onFieldChange
        // returning false.
        super(bindings, root, 0, (android.widget.TextView) views[1], (com.lorderel.android.util.ui.SyrerenIcon) views[2], (android.widget.TextView) views[4], (android.widget.TextView) views[3]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        mboundView0.setTag(null);
        mboundView5 = (android.view.View) views[5];
        mboundView5.setTag(null);
        titleView.setTag(null);
        icon.setTag(null);
        dateView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id calls its typed setter, and an unknown id returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (13 == variableId) {
            setRecord((com.lorderel.android.data.model.ZenleNo) variable);
        } else if (58 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else if (21 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (27 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (50 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else if (41 == variableId) {
            setNote((java.lang.String) variable);
        } else if (119 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (148 == variableId) {
            setLimit((java.lang.Integer) variable);
        } else if (160 == variableId) {
            setHint((java.lang.String) variable);
        } else if (17 == variableId) {
            setOnClickListener((WeightRecordController.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(com.lorderel.android.data.model.ZenleNo Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setOnClickListener(WeightRecordController.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
    }

    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setNote(java.lang.String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
    }

    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setLimit(java.lang.Integer Limit) {
        this.mLimit = Limit;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Integer count = mCount;
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.String note = mNote;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer limit = mLimit;
        // count goes straight to setVisibility, so its value acts as a visibility constant: 0
        // shows, 4 hides but keeps the space, and 8 removes. safeUnbox turns null into 0, so a
        // null count shows the view.
        int countVisibility = (dirtyFlags & 0x408L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        float valueTextSize;
        int valueVisibility;

        if ((dirtyFlags & 0x410L) != 0) {
                // safeUnbox maps a null highlight to false, so an unset flag gives the normal size
                // and a visible value.
                boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
                if (isHighlighted) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                // highlighted rows use the larger text size and hide the value
                valueTextSize = this.valueView.getResources().getDimension(isHighlighted ? DimenIds.value_text_size_highlighted : DimenIds.value_text_size);
                valueVisibility = isHighlighted ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
                // These defaults never reach a view: the code that uses them runs under the same
                // 0x410 mask that skipped this branch.
                valueTextSize = 0.0F;
                valueVisibility = 0;
        }
        // limit works like count: its unboxed value becomes the date view's visibility, and null
        // gives 0.
        int limitVisibility = (dirtyFlags & 0x480L) != 0 ? ViewDataBinding.safeUnbox(limit) : 0;

        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView5.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The note string is set as the icon's text through the TextView adapter.
            TextViewBindingAdapter.setText(this.icon, note);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.dateView.setVisibility(limitVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, subtitle);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // getDimension returns pixels and this adapter applies the size in pixels, so the
            // density is not applied a second time.
            TextViewBindingAdapter.setTextSize(this.valueView, valueTextSize);
            ViewAdapters.bindVisibility(this.valueView, valueVisibility);
        }
        // Only full invalidation, as from the constructor, reaches this line; the callback object
        // never changes, so a new listener needs no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.valueView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, android.view.View item) {
        WeightRecordController.OnClickListener onClickListener = mOnClickListener;
        ZenleNo record = mRecord;
        if (onClickListener != null) {
            onClickListener.onClick(record);
        }
    }
}
