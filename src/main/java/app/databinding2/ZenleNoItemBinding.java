/*
 * Binds a six-view list row whose views are held by the parent binding class. Setters store values
 * in inherited fields, set one bit each in dirtyFlags, and request a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose bits are set. Bit 0x100 stands
 * for a full refresh: invalidateAll sets it, and every view mask in executeBindings includes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.util.ui.SyrerenIcon;
import res.DimenIds;

public class ZenleNoItemBinding extends ZenleNoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = null;
    }
    private final ConstraintLayout rootLayout;
    private final View dividerView;
    /**
     * Bit mask of pending changes, guarded by synchronizing on this. Bits 0x2 to 0x80 are the
     * seven setters that mark a change, and 0x100 is a full refresh. The constructor overwrites
     * the starting -1 with 0x100.
     */
    private long dirtyFlags = -1L;

    public ZenleNoItemBinding(DataBindingComponent component, View view) {
        // Six is the number of views in the layout, from index 0 for the root to 5 for the
        // divider. Both lookup tables are null, so views are found only through their binding tags
        // and there are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, sViewIds));
    }
    private ZenleNoItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
                , (SyrerenIcon) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.icon.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on numeric variable ids. An unknown id returns false so the caller can tell
        // the variable was not accepted. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (116 == variableId) {
            setRecord((ZenleNo) variable);
        }
        else if (41 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (119 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setHeaderVisibility((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDividerVisibility((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setCompact((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.label = Title;
        // The flag is set under the lock that executeBindings also uses. A change made during a
        // binding pass then stays pending for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBadgeCount(java.lang.Integer BadgeCount) {
        this.maxCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setDividerVisibility(java.lang.Integer DividerVisibility) {
        this.count = DividerVisibility;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSubtitle(java.lang.String Subtitle) {
        this.note = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setCompact(java.lang.Boolean Compact) {
        this.enabled = Compact;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRecord(ZenleNo Record) {
        // Stores the value only. It sets no dirty bit and requests no rebind.
        this.record = Record;
    }
    public void setSummary(java.lang.String Summary) {
        this.subtitle = Summary;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setHeaderVisibility(java.lang.Integer HeaderVisibility) {
        this.limit = HeaderVisibility;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero in one locked step. Setters that run after this
        // point mark work for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.note;
        java.lang.Integer badgeCount = this.maxCount;
        java.lang.String summary = this.subtitle;
        java.lang.Integer headerVisibility = this.limit;
        java.lang.String title = this.label;
        java.lang.Integer dividerVisibility = this.count;
        java.lang.Boolean compact = this.enabled;
        boolean tmpJavaLangBooleanCompact = false;
        float compactDimension = 0;
        int BadgeCountJavaLangInteger0 = 0;
        int HeaderVisibilityJavaLangInteger0 = 0;
        int DividerVisibilityJavaLangInteger0 = 0;

        // Each test pairs one setter bit with 0x100. After invalidateAll the flags are 0x100 and
        // every branch runs. After only setTitle the flags are 0x20, so only the 0x120 test
        // passes.
        if ((dirtyFlags & 0x104L) != 0) {

                // safeUnbox turns a null Integer into 0, which setVisibility treats as
                // View.VISIBLE.
                BadgeCountJavaLangInteger0 = ViewDataBinding.safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                HeaderVisibilityJavaLangInteger0 = ViewDataBinding.safeUnbox(headerVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                DividerVisibilityJavaLangInteger0 = ViewDataBinding.safeUnbox(dividerVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // A null Boolean unboxes to false, which selects the default text size.
                tmpJavaLangBooleanCompact = ViewDataBinding.safeUnbox(compact);
            if ((dirtyFlags & 0x180L) != 0) {
                if (tmpJavaLangBooleanCompact) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
                // Reads the size from resources as a float in pixels, chosen by the compact flag.
                compactDimension = this.valueView.getResources().getDimension((tmpJavaLangBooleanCompact) ? DimenIds.compactTextSize : DimenIds.defaultTextSize);
        }


        if ((dirtyFlags & 0x140L) != 0) {

                this.dividerView.setVisibility(DividerVisibilityJavaLangInteger0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // The badge count value is used here as the visibility of the title view.
                this.titleView.setVisibility(BadgeCountJavaLangInteger0);
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // The subtitle string is set as the text of the icon view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, subtitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                this.dateView.setVisibility(HeaderVisibilityJavaLangInteger0);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, summary);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.valueView, compactDimension);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including a full refresh that has not yet
            // been run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any partial bits with the full-refresh bit. Every mask in executeBindings
            // includes 0x100, so all views are rebound.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
