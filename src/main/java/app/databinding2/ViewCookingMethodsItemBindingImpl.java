/*
 * Binds one cooking-method row. A SearchDetail's title, key and type fill a checkbox and a label,
 * and a separate label string goes on the first icon. A click listener and a Boolean go on the
 * trailing icon as its handler and visibility. Four setters store their value, set a dirty bit (1
 * listener, 2 flag, 4 label, 32 detail), notify the property and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the affected views, with bit 64
 * forcing a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.SearchDetail;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox;
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBoxKt;
import com.lorderel.android.util.ui.SyrerenIcon;

public class ViewCookingMethodsItemBindingImpl extends SearchDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCookingMethodsItemBindingImpl(DataBindingComponent parentComponent, View root) {
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewCookingMethodsItemBindingImpl(DataBindingComponent parentComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout used as clickTarget; slots 1..4 are the first icon,
        // label, trailing icon and checkbox.
        super(parentComponent, root, 0, (SearchDetailAppCompatCheckBox) bindings[4], (SyrerenIcon) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (SyrerenIcon) bindings[3]);
        // The -1 is replaced at once by invalidateAll, which schedules the first bind.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.adIcon.setTag(null);
        this.adLabel.setTag(null);
        this.clickTarget.setTag(null);
        this.adTrailingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Six ids are handled and any other returns false. The handlers for ids 15 and 18 only
        // store their listener.
        if (39 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (53 == variableId) {
            setChecked((Boolean) variable);
        } else if (68 == variableId) {
            setLabel((String) variable);
        } else if (15 == variableId) {
            setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        } else if (18 == variableId) {
            setOnRemoveClickListener((View.OnClickListener) variable);
        } else if (26 != variableId) {
            return false;
        } else {
            setSearchDetail((SearchDetail) variable);
        }
        return true;
    }

    @Override
    public void setSearchDetail(SearchDetail searchDetail) {
        this.mSearchDetail = searchDetail;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mIconClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checkedVisible) {
        this.mValue = checkedVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mText = label;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        // Stores the listener only: no dirty bit, no notification and no rebind request.
        this.mCheckedListener = checkedListener;
    }

    public void setOnRemoveClickListener(View.OnClickListener removeClickHandler) {
        // Like the checked-change listener, this only stores the value without scheduling a bind.
        this.mViewClickListener = removeClickHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener iconListener = this.mIconClickListener;
        Boolean checkedVisible = this.mValue;
        String label = this.mText;
        SearchDetail detail = this.mSearchDetail;
        // The checked flag drives actionIcon visibility, not the checkbox state. False or null
        // hides the icon, and true shows it.
        long checkedDirty = dirtyFlags & 0x42L;
        // The default View.VISIBLE is used only when the flag is not dirty, and then the
        // visibility is not applied at all.
        int visibility = View.VISIBLE;
        if (checkedDirty != 0L) {
            boolean checked = ViewDataBinding.safeUnbox(checkedVisible);
            if (checkedDirty != 0L) {
                // Example: setChecked(null) gives false from safeUnbox, bit 128 is added and
                // visibility becomes GONE.
                dirtyFlags |= checked ? 256L : 128L;
            }
            if (!checked) {
                visibility = View.GONE;
            }
        }
        long labelDirty = 0x44L & dirtyFlags;
        long detailDirty = 0x60L & dirtyFlags;
        String title;
        String key;
        String type;
        // A null detail, or an unchanged one, leaves title, key and type null. When the detail
        // changed to null, the checkbox and label are cleared.
        if (detailDirty != 0L && detail != null) {
            title = detail.getTitle();
            key = detail.getKey();
            type = detail.getType();
        } else {
            title = null;
            type = null;
            key = null;
        }
        if (detailDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, title);
            // The checkbox gets the title as text and then key and type through applyDetail;
            // adLabel shows the same title.
            SearchDetailAppCompatCheckBoxKt.applyDetail(this.checkBox, key, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adLabel, title);
        }
        if (labelDirty != 0L) {
            // The separate label string is shown on adIcon, not on adLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adIcon, label);
        }
        if ((0x41L & dirtyFlags) != 0L) {
            // Listener and visibility use separate masks (0x41 and 0x42), so changing one does not
            // reapply the other.
            this.adTrailingIcon.setOnClickListener(iconListener);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.adTrailingIcon.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is inside every mask tested (0x41, 0x42, 0x44, 0x60), so all views are
            // rebound.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
