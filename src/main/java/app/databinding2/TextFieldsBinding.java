/*
 * Concrete data binding for a layout of text fields. The constructor pulls six views out of the
 * inflated hierarchy, hands five to TextFieldsBindingBase and keeps the ConstraintLayout root.
 * Each of the five setters stores its value in a base-class field, marks one dirty bit, notifies
 * the property id and requests a rebind. executeBindings then takes the flags under the lock,
 * unboxes the nullable Integer and Boolean values, and applies only the dirty ones: text for two
 * TextViews, a text size for one of them and visibility for two views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import res.DimenIds;

public class TextFieldsBinding extends TextFieldsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 5; slots 0 to 4 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(ViewIds.divider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    /**
     * Bits: 0x1 title text, 0x2 count value, 0x4 enabled flag, 0x8 sort value, 0x10 footer and
     * 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TextFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor (divider, enabledText, content count,
        // register text, space). Swapping the two View slots (5 and 1) or any of the three
        // TextView slots would still compile.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.enabledText.setTag(null);
        this.encyclopediaHealthContentCount.setTag(null);
        this.encyclopediaHealthUserRegisterText.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 alone is enough because every mask in executeBindings includes it
            // (0x21, 0x22, 0x24, 0x28, 0x30).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
            if (119 == variableId) {
                setTitleText((String) variable);
            }
            else if (148 == variableId) {
                setCountValue((Integer) variable);
            }
            else if (50 == variableId) {
                setEnabledFlag((Boolean) variable);
            }
            else if (145 == variableId) {
                setSortValue((Integer) variable);
            }
            else if (85 == variableId) {
                setFooterText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.mEnabledValue = EnabledFlag;
        // The bit is set under the lock that executeBindings also takes, so a change made during a
        // pass survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFooterText(@Nullable String FooterText) {
        this.mFooter = FooterText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.mCountText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setSortValue(@Nullable Integer SortValue) {
        this.mSortValue = SortValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setCountValue(@Nullable Integer CountValue) {
        this.mCountValue = CountValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        int locCountValueInt0 = 0;
        float locEnabledValueFloat0 = 0f;
        int locSortValueInt0 = 0;
        java.lang.String locFooter = this.mFooter;
        Integer locCountValue = this.mCountValue;
        java.lang.String locCountText = this.mCountText;
        boolean locEnabledValueBoolean0 = false;
        Boolean locEnabledValue = this.mEnabledValue;
        Integer locSortValue = this.mSortValue;

        // Dirty Check for Update Value or SetListener
            if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null Integer into 0 instead of throwing.
                locCountValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(locCountValue);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // A null enabled flag unboxes to false and so selects the emptySize dimension
                // below.
                locEnabledValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(locEnabledValue);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (locEnabledValueBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // text size depends on the enabled flag
                locEnabledValueFloat0 = (locEnabledValueBoolean0) ? (this.encyclopediaHealthUserRegisterText.getResources().getDimension(DimenIds.bottomNavCornerRadius)) : (this.encyclopediaHealthUserRegisterText.getResources().getDimension(DimenIds.emptySize));
            }
            if ((dirtyFlags & 0x28L) != 0) {
                locSortValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(locSortValue);
            }
            // Example: setFooterText alone leaves 0x10. 0x10 & 0x30 is nonzero, while 0x10 & 0x21,
            // 0x22, 0x24 and 0x28 are all zero, so only enabledText is rewritten.
            if ((dirtyFlags & 0x30L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enabledText, locFooter);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // The unboxed count is used directly as a visibility constant; a null count gives
                // 0, which equals View.VISIBLE.
                this.encyclopediaHealthContentCount.setVisibility(locCountValueInt0);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.encyclopediaHealthUserRegisterText, locCountText);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // The size is resolved from the view's own resources on each pass where the
                // enabled bit or full invalidation is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.encyclopediaHealthUserRegisterText, locEnabledValueFloat0);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // As with the count, a null sort value becomes 0, which equals View.VISIBLE.
                this.space.setVisibility(locSortValueInt0);
            }
    }



}
