/*
 * Binds one recipe onto a row layout and routes row clicks to a view model. setRecipe and
 * setViewModel store their value and raise a dirty bit. When the recipe bit or the initial-bind
 * bit is set, executeBindings pushes the recipe's photo URL, ingredients, energy, salt and title
 * into the views. The root's click listener is a single ClickListener created in the constructor
 * and attached on the initial pass. A click calls back into _internalCallbackOnClick, which reads
 * the recipe and view model current at that moment.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding5.BindingIds;
import app.ui.common.ImageViewUtilsKt;

public class ThemeRecipeItemBindingImpl extends ThemeRecipeItemBinding implements callback.ClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no ID-mapped views, every bound view is found through its layout tag alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.lorderel.android.util.ui.NutritionSimpleView saltView;
    private final android.view.View.OnClickListener mCallback2;
    // bit 0: recipe, bit 1: view model, bit 2: initial full bind
    private long mDirtyFlags = -1L;

    public ThemeRecipeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six tagged slots: 0 is the root, 1 to 4 are the views passed to the superclass, and 5 is
        // the salt view kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThemeRecipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lorderel.android.util.ui.NutritionSimpleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.photoView.setTag(null);
        this.ingredientsText.setTag(null);
        this.energyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saltView = (com.lorderel.android.util.ui.NutritionSimpleView) bindings[5];
        this.saltView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created after the views are set up and before invalidateAll, so the initial binding pass
        // already has a listener to attach. The click handler does not look at source ID 1.
        mCallback2 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the recipe and viewModel IDs are accepted; any other ID returns false.
        if (BindingIds.recipe == variableId) {
            setRecipe((com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecipe(com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe) {
        this.recipe = recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.recipe);
        super.requestRebind();
    }
    public void setViewModel(com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields at click time rather than values captured during binding, so the
        // handler sees the latest recipe and view model without the listener being re-attached.
        com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe = this.recipe;
        com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. A null recipe is still passed through
        // when a view model exists.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRecipeClick(callbackArg_0, recipe);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe = this.recipe;
        java.lang.String recipeIngredients = null;
        java.lang.String recipePhotoUrl = null;
        java.lang.String recipeEnergy = null;
        java.lang.String recipeTitle = null;
        java.lang.String recipeSalt = null;
        // Mask 0x5 is the recipe bit plus the initial-bind bit; the view model bit 0x2 appears in
        // no mask. A null recipe leaves all five strings null, and they are still written to the
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (recipe != null) {
                // read recipe.ingredients
                recipeIngredients = recipe.getIngredients();
                // read recipe.photoUrl
                recipePhotoUrl = recipe.getPhotoUrl();
                // read recipe.energy
                recipeEnergy = recipe.getEnergy();
                // read recipe.title
                recipeTitle = recipe.getTitle();
                // read recipe.salt
                recipeSalt = recipe.getSalt();
            }
        }
        // Example: setRecipe gives flags 0x1. 0x1 & 0x5 is non-zero, so all five views refresh,
        // while 0x1 & 0x4 is zero, so the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewUtilsKt.loadImage(this.photoView, recipePhotoUrl);
            TextViewBindingAdapter.setText(this.ingredientsText, recipeIngredients);
            this.energyView.setValue(recipeEnergy);
            this.saltView.setValue(recipeSalt);
            TextViewBindingAdapter.setText(this.titleText, recipeTitle);
        }
        // Only the initial-bind bit attaches the callback. The callback object never changes
        // afterwards, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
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
            // Resetting to 0x4 drops any pending bits but still re-pushes the recipe, because 0x4
            // is in the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
