/*
 * Binds one profile item row: an optional explicit icon and display name take priority over the
 * matching values of a DravaZo profile, and an expanded flag shows or hides two icons. Each setter
 * stores its value, sets one dirty bit, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bits 1, 2, 4 and 8 mark icon, profile, name and expanded, bit 16 marks a full
 * refresh, and higher bits are added during a pass to record which branch was chosen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.DravaZo;
import com.lorderel.android.data.model.Icon;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.util.ui.SyrerenIcon;

public class DravaZoItemBinding extends DravaZoBindingBase {
    /**
     * No included layouts and no id-only views, so each of the five binding slots is filled from a
     * bound view of the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Read and written only inside synchronized(this) blocks, so setters and executeBindings
     * cannot lose each other's bits.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DravaZoItemBinding(DataBindingComponent parentComponent, View root) {
        // mapBindings walks the root and fills a five-element array whose slot 0 is the root
        // ConstraintLayout; the other slots are cast below into the base class's views.
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DravaZoItemBinding(DataBindingComponent parentComponent, View root, Object[] bindings) {
        super(parentComponent, root, 0, (TextView) bindings[3], (SyrerenIcon) bindings[4], (SyrerenIcon) bindings[2], (ProfileIconView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout's binding tags now that each view has been located.
        this.rootLayout.setTag(null);
        this.adText.setTag(null);
        this.adSelectedIcon.setTag(null);
        this.adIcon.setTag(null);
        this.profileIcon.setTag(null);
        setRootTag(root);
        // Replaces the -1 with bit 16 and schedules the first bind, so every view is set once even
        // if no variable is ever supplied.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch on variable ids. An unknown id returns false so the caller knows this layout
        // has no such variable, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (87 == variableId) {
            setIcon((Icon) variable);
        } else if (12 == variableId) {
            setProfile((DravaZo) variable);
        } else if (33 == variableId) {
            setDisplayName((String) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            // A null Boolean is accepted here; executeBindings unboxes it with safeUnbox, so null
            // acts as false.
            setExpanded((Boolean) variable);
        }
        return true;
    }

    public void setProfile(DravaZo profile) {
        // The profile is kept in mModel, while setIcon stores its value in mProfile;
        // executeBindings reads them under those names.
        this.mModel = profile;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setExpanded(Boolean expanded) {
        this.mSelected = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setDisplayName(String displayName) {
        this.mText = displayName;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setIcon(Icon icon) {
        this.mProfile = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Icon iconOverride = this.mProfile;
        DravaZo profile = this.mModel;
        String displayName = this.mText;
        Boolean expanded = this.mSelected;
        // Mask 0x13 = icon (1) | profile (2) | refresh (16), because the shown icon depends on
        // both the override and the profile's own icon.
        long iconDirty = dirtyFlags & 0x13L;
        boolean hasName = true;
        int visibility = 0;
        boolean hasIcon;
        if (iconDirty != 0L) {
            hasIcon = iconOverride != null;
            if (iconDirty != 0L) {
                if (hasIcon) {
                    dirtyFlags |= 0x400L;
                } else {
                    // 0x200 marks that the profile's icon is needed, which the read below tests.
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasIcon = false;
        }
        // Mask 0x16 = profile | name | refresh. A non-null name keeps hasName true and adds 0x40;
        // a null name adds 0x20, so the profile nickname is read below.
        long nameDirty = dirtyFlags & 0x16L;
        if (nameDirty != 0L) {
            if (displayName == null) {
                hasName = false;
            }
            if (nameDirty != 0L) {
                if (hasName) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // When nothing affecting the text changed, the text is not rebound, so this value
            // never reaches a view.
            hasName = false;
        }
        long expandedDirty = dirtyFlags & 0x18L;
        if (expandedDirty != 0L) {
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                dirtyFlags |= isExpanded ? 256L : 128L;
            }
            if (!isExpanded) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                visibility = 8;
            }
        }
        Icon shownIcon = null;
        Icon fallbackIcon;
        String nickname;
        // Profile values are only read where the explicit icon or name is missing
        if ((dirtyFlags & 0x220L) != 0L) {
            // Each value is read only when its own flag is set and the profile is non-null. With a
            // null profile and no override, both the icon and the text end up null.
            fallbackIcon = (0x200L & dirtyFlags) != 0L && profile != null ? profile.getIcon() : null;
            nickname = (dirtyFlags & 0x20L) != 0L && profile != null ? profile.getNickname() : null;
        } else {
            nickname = null;
            fallbackIcon = null;
        }
        long textDirty = dirtyFlags & 0x16L;
        if (textDirty != 0L) {
            if (!hasName) {
                // Example: name null and profile nickname present, so the nickname is shown; with
                // a non-null name the name wins.
                displayName = nickname;
            }
        } else {
            displayName = null;
        }
        long iconBindDirty = 0x13L & dirtyFlags;
        if (iconBindDirty != 0L) {
            shownIcon = !hasIcon ? fallbackIcon : iconOverride;
        }
        if (textDirty != 0L) {
            t1.e_2.e(this.adText, displayName);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Both icons get the same visibility from the one flag.
            this.adSelectedIcon.setVisibility(visibility);
            this.adIcon.setVisibility(visibility);
        }
        if (iconBindDirty != 0L) {
            // The ProfileIconView receives null when neither an override nor a profile icon
            // exists.
            this.profileIcon.setIcon(shownIcon);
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
            // Assigning instead of OR-ing is enough, because bit 16 is inside every mask tested in
            // executeBindings (0x13, 0x16, 0x18), so all views are rebound.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
