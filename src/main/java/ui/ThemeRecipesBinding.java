/*
 * Drives a theme recipes screen from a view model that exposes five LiveData values: the selected
 * theme, its title, an integer and a float used as view heights, and a loading visibility.
 * setViewModel raises bit 0x20, and executeBindings then looks up each LiveData again, registers
 * it in one of five observation slots and reads its current value. When an observed LiveData later
 * emits, onFieldChange maps the slot number to a handler that raises that slot's bit, so the next
 * pass re-reads just that value. The results go to the collapsing toolbar and header image
 * heights, the header image URL, the progress bar visibility and the toolbar title.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding5.BindingIds;
import app.binding5.ViewIds;
import app.ui.common.ImageViewUtilsKt;

import com.lorderel.android.syreren.database.entity.DietaryConcernTheme;
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel;

public class ThemeRecipesBinding extends ThemeRecipesFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // appBarLayout and recyclerView are found by view ID into slots 5 and 6. Slots 1 to 4 are
        // tagged views and slot 0 is the root.
        sViewsWithIds.put(ViewIds.appBarLayout, 5);
        sViewsWithIds.put(ViewIds.recyclerView, 6);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.ProgressBar progressBar;
    // bits 0-4: observed live data, bit 5: view model, bit 6: initial full bind
    private long mDirtyFlags = -1L;

    public ThemeRecipesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThemeRecipesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five local field slots, one for each LiveData registered in
        // executeBindings under IDs 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reacts only to value-change notifications; any other field ID returns false and leaves the
     * flags untouched. Bit 0x1 selects the theme block in executeBindings.
     */
    private boolean onChangeViewModelTheme(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects the title block.
     */
    private boolean onChangeViewModelTitle(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects the block that reads getSelectionHintTopMargin.
     */
    private boolean onChangeViewModelRecipeCount(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which selects the block that reads getItemHeightState.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which selects the loading visibility block.
     */
    private boolean onChangeViewModelVisibility(LiveData ViewModel, int fieldId) {
        if (fieldId == BindingIds.valueChanged) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the ID passed to updateLiveDataRegistration, so these cases must
        // match the order used in executeBindings. Any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRecipeCount((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable ID handled here.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The view model bit is in every block mask, so a new view model forces all five
            // LiveData to be looked up and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeRecipesViewModel viewModel = this.viewModel;
        float viewModelProgressValue = 0.0F;
        int viewModelProgressVisibility = 0;
        java.lang.String viewModelCoverImageUrl = null;
        java.lang.String viewModelTitleValue = null;
        int viewModelRecipeCountValue = 0;
        // 0x7f covers every bit from 0x1 to 0x40, so this outer test skips all reads when nothing
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the theme bit, the view model bit and the initial-bind bit. Example: a theme
            // emission alone gives flags 0x1, which passes this test but fails 0x62, 0x64, 0x68
            // and 0x70, so only the cover image reloads.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelTheme = null;
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getSelectedTheme();
                }
                // Registering on every pass, even with null, moves slot 0's observer to the
                // current LiveData. A null clears the slot, so the theme of a replaced view model
                // no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTheme);

                DietaryConcernTheme viewModelThemeValue = null;
                if (viewModelTheme != null) {
                    // read viewModel.theme.value
                    viewModelThemeValue = (DietaryConcernTheme) viewModelTheme.getValue();
                }

                // A missing view model, LiveData or value leaves the URL null, and that null is
                // still passed to loadImage below.
                if (viewModelThemeValue != null) {
                    // read viewModel.theme.value.headerPhotoUrls
                    viewModelCoverImageUrl = viewModelThemeValue.getHeaderPhotoUrls();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSelectedThemeTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelRecipeCount = null;
                if (viewModel != null) {
                    // read viewModel.recipeCount
                    viewModelRecipeCount = viewModel.getSelectionHintTopMargin();
                }
                updateLiveDataRegistration(2, viewModelRecipeCount);

                // safeUnbox turns a null LiveData or a null value into 0, so the collapsing
                // toolbar's height is set to 0 in that case.
                viewModelRecipeCountValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelRecipeCount != null ? (java.lang.Integer) viewModelRecipeCount.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getItemHeightState();
                }
                updateLiveDataRegistration(3, viewModelProgress);

                // The same null rule gives 0.0 for the header image height.
                viewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelProgress != null ? (java.lang.Float) viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(4, viewModelVisibility);

                // A null here unboxes to 0, which equals View.VISIBLE, so the progress bar shows
                // whenever no visibility value is available.
                viewModelProgressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelVisibility != null ? (java.lang.Integer) viewModelVisibility.getValue() : null);
            }
        }
        // Each view update reuses the mask of the block that computed its value. A value is
        // therefore written only in a pass where it was read, and never while the local still
        // holds its default.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewUtilsKt.setHeightPixels(this.collapsingToolbar, viewModelRecipeCountValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // When both bits are set in the same pass, the header image gets its height before its
            // image request.
            ImageViewUtilsKt.setHeightFloat(this.headerImage, viewModelProgressValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewUtilsKt.loadImage(this.headerImage, viewModelCoverImageUrl);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.toolbar.setTitle(viewModelTitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x40 still passes every block mask, so the next pass re-reads and
            // re-registers all five LiveData.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
