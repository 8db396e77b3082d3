/*
 * Binds a search detail row. setDetail, or setVariable with id 26, stores a SearchDetail, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then pushes the detail's title and
 * description into two text views. invalidateAll sets bit 0x2, and the single mask 0x3 makes
 * either change rewrite both texts.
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

import com.lorderel.android.syreren.database.entity.SearchDetail;

public class SearchDetailItemBinding extends AbstractSearchDetailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView descriptionView;
    private long dirtyFlags = -1;

    public SearchDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the ConstraintLayout root, 1 is the title view
        // handed to the superclass and 2 is the description view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setDetail((SearchDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable SearchDetail detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setDetail call made during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchDetail detail = this.detail;

        String detailTitle = null;
        String detailDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves both strings null, and those nulls are still passed on to the
            // views.
            if (detail != null) {
                detailTitle = detail.getTitle();
                detailDescription = detail.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            t1.e_2.e(descriptionView, detailDescription);
            t1.e_2.e(titleText, detailTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or after any setDetail or invalidateAll, until
            // executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    private SearchDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
