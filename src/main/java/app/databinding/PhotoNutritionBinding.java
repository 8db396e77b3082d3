/*
 * Binds a recipe card: a photo sized by a geometry, the sample recipe's title and subtitle, the
 * recipe title, and energy and salt values in two NutritionSimpleView instances. The setters mark
 * bit 0x1 for the geometry and 0x2 for the sample recipe, and 0x4 marks the full pass.
 * executeBindings recomputes only what those bits require. The photo depends on both variables,
 * the texts only on the sample recipe, and the text sizes only on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.util.BindingAdaptersKt;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe;
import com.lorderel.android.util.ui.NutritionSimpleView;

import app.datetime.DimenIds;
import com.lorderel.android.data.enums.NutrientType;

public class PhotoNutritionBinding extends app.databinding.PhotoNutritionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView photoView;
    @NonNull
    private final TextView recipeTitleView;
    @NonNull
    private final NutritionSimpleView saltView;
    @NonNull
    private final TextView sampleTitleView;
    @NonNull
    private final TextView sampleSubtitleView;

    public PhotoNutritionBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Seven slots: 0 container, 1 photo, 2 recipe title, 3 energy view, 4 salt view, 5 sample
        // title, 6 sample subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PhotoNutritionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base class as nutritionView. The other views stay private here.
        super(bindingComponent, root, 0
            , (NutritionSimpleView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.recipeTitleView = (TextView) bindings[2];
        this.recipeTitleView.setTag(null);
        this.saltView = (NutritionSimpleView) bindings[4];
        this.saltView.setTag(null);
        this.sampleTitleView = (TextView) bindings[5];
        this.sampleTitleView.setTag(null);
        this.sampleSubtitleView = (TextView) bindings[6];
        this.sampleSubtitleView.setTag(null);
        this.nutritionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full pass. Both mask 0x7 and mask 0x6 include it, so every view is
                // set on the first pass.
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
        // The geometry is accepted under the geometory id and the recipe under sampleRecipe. Any
        // other id returns false.
        if (com.lorderel.android.data.BR.geometory == variableId) {
            setPhotoGeometry((com.lorderel.android.data.model.KinuPhotoGeometry) variable);
        }
        else if (app.ui.models.BindingVariables.sampleRecipe == variableId) {
            setSampleRecipe((com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoGeometry(@Nullable com.lorderel.android.data.model.KinuPhotoGeometry PhotoGeometry) {
        this.photoGeometry = PhotoGeometry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.models.BindingVariables.photoGeometry);
        super.requestRebind();
    }
    public void setSampleRecipe(@Nullable com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe SampleRecipe) {
        this.sampleRecipe = SampleRecipe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ui.models.BindingVariables.sampleRecipe);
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
        KinuPhotoGeometry photoGeometry = this.photoGeometry;
        Recipe sampleRecipeRecipe = null;
        String sampleRecipeSubtitle = null;
        PhotoUrls recipePhotoUrls = null;
        String sampleRecipeTitle = null;
        SampleRecipe sampleRecipe = this.sampleRecipe;
        String recipeTitle = null;
        Nutrition recipeEnergy = null;
        Nutrition recipeSalt = null;
        // formatted energy value
        String nutritionFormatedValue = null;
        // formatted salt value
        String nutritionFormatedValue1 = null;

        // Mask 0x7 means a variable changed or a full pass is running. The recipe is read here
        // because both the photo and the texts need it.
        if ((dirtyFlags & 0x7L) != 0) {


                sampleRecipeRecipe = sampleRecipe != null ? sampleRecipe.getRecipe() : null;
                // Mask 0x6 excludes the geometry bit, so a geometry-only change skips the text and
                // nutrition lookups. A null recipe leaves every text null, which clears those
                // views.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (sampleRecipeRecipe != null) {
                        recipeEnergy = sampleRecipeRecipe.getNutrition(NutrientType.ENERGY);
                        recipeSalt = sampleRecipeRecipe.getNutrition(NutrientType.SALT);
                        recipeTitle = sampleRecipeRecipe.getTitle();
                    }
                    nutritionFormatedValue = (recipeEnergy != null) ? recipeEnergy.getFormatedValue() : null;
                    nutritionFormatedValue1 = (recipeSalt != null) ? recipeSalt.getFormatedValue() : null;
                }
                // Photo URLs are read on any change, because the photo also depends on the
                // geometry.
                if (sampleRecipeRecipe != null) {
                    recipePhotoUrls = sampleRecipeRecipe.getPhoto_urls();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    sampleRecipeTitle = sampleRecipe != null ? sampleRecipe.getTitle() : null;
                    sampleRecipeSubtitle = sampleRecipe != null ? sampleRecipe.getSubtitle() : null;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with only bit 0x1 set, this is the only view updated. It reuses the current
            // recipe's URLs with the new geometry.
            BindingAdaptersKt.setPhotoUrls(this.photoView, recipePhotoUrls, photoGeometry);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.recipeTitleView, recipeTitle);
            // Salt goes to the private saltView, and energy goes to the inherited nutritionView.
            this.saltView.setValue(nutritionFormatedValue1);
            TextViewBindingAdapter.setText(this.sampleTitleView, sampleRecipeTitle);
            TextViewBindingAdapter.setText(this.sampleSubtitleView, sampleRecipeSubtitle);
            this.nutritionView.setValue(nutritionFormatedValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both text sizes come from one dimension resource. They are set only on the full
            // pass, since no variable affects them.
            this.saltView.setTextSize(this.saltView.getResources().getDimension(DimenIds.nutritionTextSize));
            this.nutritionView.setTextSize(this.nutritionView.getResources().getDimension(DimenIds.nutritionTextSize));
        }
    }
}
