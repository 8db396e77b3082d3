/*
 * Binds a grid layout holding eight deletable image views, with no variables and no observed data.
 * The constructor looks up the views, hands them to the base class and marks itself dirty.
 * executeBindings then only clears that mark. After a pass, hasPendingBindings reports false until
 * invalidateAll is called again.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuGridBindingImpl extends DeletableIconGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.di.ViewIds.deletableImage1, 1);
        sViewsWithIds.put(app.di.ViewIds.deletableImage2, 2);
        sViewsWithIds.put(app.di.ViewIds.deletableImage3, 3);
        sViewsWithIds.put(app.di.ViewIds.deletableImage4, 4);
        sViewsWithIds.put(app.di.ViewIds.deletableImage5, 5);
        sViewsWithIds.put(app.di.ViewIds.deletableImage6, 6);
        sViewsWithIds.put(app.di.ViewIds.deletableImage7, 7);
        sViewsWithIds.put(app.di.ViewIds.deletableImage8, 8);
    }
    /**
     * Starts with every bit set. Field initializers run after the super call returns, so the
     * constructor's invalidateAll then narrows this to the single 0x1 bit.
     */
    private long dirtyFlags = -1L;
    public MenuGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.gridlayout.widget.GridLayout) bindings[0]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[1]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[2]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[3]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[4]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[5]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[6]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[7]
            , (com.lorderel.android.syreren.ui.main.menu.DeletableImageView) bindings[8]
            );
        // Drops the layout tag that mapBindings read to find the grid, before the root is tagged
        // with this binding.
        this.gridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Accepts every variable id and reports success, although nothing is stored, because no
     * variable is bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
