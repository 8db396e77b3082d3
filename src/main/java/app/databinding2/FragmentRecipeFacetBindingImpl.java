/*
 * Binds a recipe facet screen: the string held in the view model's load-state LiveData becomes the
 * title text. On a full pass, window insets are also applied to the root, the floating note button
 * and the list. Setters and the LiveData callback record bits in mDirtyFlags, and executeBindings
 * takes and clears them, acting only on the bits that are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView;
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

public class FragmentRecipeFacetBindingImpl extends FragmentRecipeFacetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recipeAppBarLayout, 4);
        sViewsWithIds.put(ViewIds.recipeToolbar, 5);
        sViewsWithIds.put(ViewIds.recipeProfileIconView, 6);
        sViewsWithIds.put(ViewIds.recipeTabLayout, 7);
        sViewsWithIds.put(ViewIds.recipeProgressBar, 8);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Bits: 0x1 means the load-state LiveData changed, 0x2 a new view model, 0x4 a full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecipeFacetBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 bindings: the root at 0, tagged views at 1–3 and the five id-mapped views at 4–8 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRecipeFacetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 observable slot, used as index 0 by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[8]
                , (ProfileIconView) bindings[6]
                , (MenuNoteFABView) bindings[3]
                , (TextView) bindings[1]
                , (TabLayout) bindings[7]
                , (EpoxyRecyclerView) bindings[2]
                , (AppBarLayout) bindings[4]
                , (Toolbar) bindings[5]
        );

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.noteFabView.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        // Only slot 0 exists; any other index returns false and no rebind is requested.
        switch (index) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData) localFieldObject, fieldId);
        }
        return false;
    }

    private boolean onChangeData(final androidx.lifecycle.MutableLiveData localData, final int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 153 selects the view model; other ids return false.
        if (153 == variableId) {
            setViewModel((RecipeFacetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(@Nullable final RecipeFacetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final RecipeFacetViewModel viewModel = this.viewModel;
        // The getter is called only when some bit is set. All three bits feed this value, so a new
        // model, a full rebind or a value change each re-read it.
        final LiveData data = (dirtyFlags & 0x7L) != 0 ? (viewModel != null ? viewModel.getLoadState() : null) : null;
        String title = null;

        if (((7L & dirtyFlags) != 0)) {

                // Registering under slot 0 moves observation to the current model's LiveData. With
                // a null model the previous observation is dropped and the title becomes null.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    title = (String) data.getValue();
                }

        }

        // one-time setup, only on a full invalidation
        if ((0x4L & dirtyFlags) != 0) {

                // Each call sets one boolean flag: the third for the root, the fifth for the
                // button and the list. Running only under 0x4 keeps later value or model changes
                // from reapplying them.
                dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);

                dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.noteFabView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);

                dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.recyclerView, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);

        }
        if (((7L & dirtyFlags) != 0)) {

            // Example: setViewModel sets only 0x2, which passes the 7 mask, so the title is
            // rewritten from the new model while the inset block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);

        }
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
            // 0x4 passes both the 7 mask and the inset check, so a full rebind redoes every
            // binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
