/*
 * Binds one theme recipe row. The recipe supplies the photo URL, title, ingredients, energy and
 * salt, and a click on the container is forwarded to the view model with that recipe. setRecipe
 * and setViewModel store their value, set a dirty bit and request a rebind. executeBindings
 * refreshes the recipe views on 0x1 or a full refresh and attaches the click callback only on a
 * full refresh. The click handler reads recipe and view model when the click happens, so later
 * setter calls take effect without re-attaching the callback.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.NutritionSimpleView;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.common.ImageViewUtilsKt;
import app.binding5.BindingIds;

public class ThemeRecipeRowBinding extends ThemeRecipeItemBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No view is looked up by id; all six come from tagged slots 0 to 5.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final NutritionSimpleView saltView;
    // listeners
    @NonNull
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 recipe, 0x2 view model, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ThemeRecipeRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ThemeRecipeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lorderel.android.util.ui.NutritionSimpleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.photoView.setTag(null);
        this.ingredientsText.setTag(null);
        this.energyView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.saltView = (com.lorderel.android.util.ui.NutritionSimpleView) bindings[5];
        this.saltView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, whose full-refresh pass attaches it to the container.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setRecipe(@Nullable com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe Recipe) {
        this.recipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.recipe);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel ViewModel) {
        // Marks 0x2, but no mask in executeBindings includes 0x2, so a new view model is read only
        // by the click handler.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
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
        com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe = this.recipe;
        java.lang.String recipeIngredients = null;
        java.lang.String recipePhotoUrl = null;
        java.lang.String recipeEnergy = null;
        java.lang.String recipeTitle = null;
        java.lang.String recipeSalt = null;

        // 0x5 means the recipe changed or a full refresh. A null recipe leaves all five strings
        // null, and null is then passed to every view.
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
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo loads from the recipe's URL through the shared image helper; energy and
            // salt go to the two nutrition views as raw strings.
            ImageViewUtilsKt.loadImage(this.photoView, recipePhotoUrl);
            TextViewBindingAdapter.setText(this.ingredientsText, recipeIngredients);
            this.energyView.setValue(recipeEnergy);
            this.saltView.setValue(recipeSalt);
            TextViewBindingAdapter.setText(this.titleText, recipeTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh because the callback object never changes.
            this.container.setOnClickListener(clickCallback);
        }
    }

    /**
     * The first argument is not read; only the clicked view and the current recipe are passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int remainder, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe recipe = this.recipe;
        com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel viewModel = this.viewModel;



        // With no view model the click is dropped; the recipe passed on may still be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRecipeSelected(callbackArg_0, recipe);
        }
    }
}
