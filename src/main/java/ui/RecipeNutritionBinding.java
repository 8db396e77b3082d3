/*
 * Binds a recipe's title, photo and nutrient values onto a nutrition card, along with an optional
 * secondary drawable, a flag label and dietary visibility rules. Each of the five setters stores
 * its input and marks one dirty bit: data 0x1, geometry 0x2, recipe 0x4, drawable 0x8 and flag
 * 0x10. invalidateAll marks 0x20. executeBindings takes the bits under the lock and updates only
 * the views whose inputs are marked. The LiveData is also observed, so when it reports a change,
 * onFieldChange marks 0x1 and the card rebinds as if setData had been called again.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding5.BindingIds;
import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.NutritionByDietaryConcern;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.data.enums.NutrientType;

public class RecipeNutritionBinding extends RecipeBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, all ten views are found through their binding tags.
     */
    private static final SparseIntArray viewIds = null;

    private final LinearLayout rootLayout;
    private final TextView flagView;
    private final TextView titleView;
    private final NutritionSimpleView energyView;
    private final NutritionSimpleView saltView;
    private final NutritionSimpleView proteinView;
    private final NutritionSimpleView potassiumView;
    private final NutritionSimpleView phosphorusView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long dirtyFlags = -1L;


    public RecipeNutritionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 and 2 the images, 3 the flag, 4 the title, and 5 to 9
        // energy, salt, protein, potassium and phosphorus.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    /**
     * Called for local field 0, the LiveData registered in setData. Only a change reported under
     * BindingIds.all marks the card dirty.
     */
    private boolean onDataChanged(LiveData data, int fieldId) {
        boolean result = true;
        if (fieldId == BindingIds.all) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the base
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each cast throws ClassCastException when a value of the wrong type is passed for a known
        // id.
        boolean variableSet = true;
        if (BindingIds.geometry == variableId) {
            setGeometry((KinuPhotoGeometry) variable);
        } else if (BindingIds.dataLiveData == variableId) {
            setData((LiveData) variable);
        } else if (BindingIds.recipe == variableId) {
            setRecipe((Recipe) variable);
        } else if (BindingIds.drawable == variableId) {
            setDrawable((Drawable) variable);
        } else if (BindingIds.flag == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters differ only in their bit. Each writes its field before marking the bit, so the
     * next pass reads the new value.
     */
    public void setGeometry(KinuPhotoGeometry geometry) {
        this.geometry = geometry;
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.geometry);
        super.requestRebind();
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
                this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.flag);
        super.requestRebind();
    }

    public void setData(LiveData data) {
        // Registering under local field 0 moves the observer from any earlier LiveData to this
        // one, and null drops it. ViewDataBinding observes LiveData only once a lifecycle owner
        // has been set on the binding; without one, later value changes do not rebind.
        updateLiveDataRegistration(0, data);
        this.data = data;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.dataLiveData);
        super.requestRebind();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        synchronized (this) {
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.drawable);
        super.requestRebind();
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
        synchronized (this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.recipe);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock lets a setter that runs mid-pass mark work
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Nutrition proteinHasNutrition = null;
        boolean dataValueShouldShowPhosphorus = false;
        boolean dataValueShouldShowPotassium = false;
        int drawableDrawableNullViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable drawable = this.drawable;
        String proteinHasNutritionGetFormatedValue = null;
        int flagFlagViewGONEViewVISIBLE = 0;
        LiveData data = this.data;
        String saltHasNutritionGetFormatedValue = null;
        java.lang.String recipeTitle = null;
        boolean dataValueShouldShowProtein = false;
        Recipe recipe = this.recipe;
        String potassiumHasNutritionGetFormatedValue = null;
        ImageScaleType imageScaleType = ImageScaleType.FIT_START;
        NutritionByDietaryConcern dataValue = null;
        int dataValueShouldShowPhosphorusViewGONEViewVISIBLE = 0;
        Nutrition potassiumHasNutrition = null;
        Boolean flag = this.flag;
        int dataValueShouldShowProteinViewGONEViewVISIBLE = 0;
        String phosphorusHasNutritionGetFormatedValue = null;
        Nutrition phosphorusHasNutrition = null;
        int dataValueShouldShowPotassiumViewGONEViewVISIBLE = 0;
        PhotoUrls photoUrls = null;
        Nutrition saltHasNutrition = null;
        KinuPhotoGeometry geometry = this.geometry;
        Nutrition energyHasNutrition = null;
        String energyHasNutritionGetFormatedValue = null;


        // 0x21 means the LiveData changed or a full refresh ran. The value is cast to
        // NutritionByDietaryConcern, so the LiveData must hold that type or null.
        if ((dirtyFlags & 0x21L) != 0) {



                // read data != null ? data.getValue() : null
                dataValue = ((data != null) ? ((NutritionByDietaryConcern) data.getValue()) : (null));

            // With no LiveData or a null value, all three flags stay false, so protein, potassium
            // and phosphorus end up hidden.
            if (dataValue != null) {
                // read data.getValue::shouldShowProtein
                dataValueShouldShowProtein = dataValue.getShouldShowProtein();
                // read data.getValue::shouldShowPotassium
                dataValueShouldShowPotassium = dataValue.getShouldShowPotassium();
                // read data.getValue::shouldShowPhosphorus
                dataValueShouldShowPhosphorus = dataValue.getShouldShowPhosphorus();
            }

            if((dirtyFlags & 0x21L) != 0) {
                if(dataValueShouldShowPotassium) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataValueShouldShowPhosphorus) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(dataValueShouldShowProtein) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read shouldShowPotassium ? View.VISIBLE : View.GONE
                dataValueShouldShowPotassiumViewGONEViewVISIBLE = (dataValueShouldShowPotassium) ? (0) : (8);
                // read shouldShowProtein ? View.VISIBLE : View.GONE
                dataValueShouldShowProteinViewGONEViewVISIBLE = (dataValueShouldShowProtein) ? (0) : (8);
                // read shouldShowPhosphorus ? View.VISIBLE : View.GONE
                dataValueShouldShowPhosphorusViewGONEViewVISIBLE = (dataValueShouldShowPhosphorus) ? (0) : (8);
        }
        // Photo URLs are read when the geometry or the recipe changed, because loadPhoto below
        // takes both.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {



                // read recipe != null ? recipe.getPhoto_urls() : null
                photoUrls = ((recipe != null) ? (recipe.getPhoto_urls()) : (null));
            }
        }
        // Only the recipe drives the title and the five nutrient strings. A missing recipe, or a
        // nutrient type the recipe lacks, gives null for that value.
        if ((dirtyFlags & 0x24L) != 0) {


                // read recipe != null ? recipe.getNutrition(NutrientType.PHOSPHORUS) : null
                phosphorusHasNutrition = ((recipe != null) ? (recipe.getNutrition(NutrientType.PHOSPHORUS)) : (null));
                // read recipe != null ? recipe.getNutrition(NutrientType.POTASSIUM) : null
                potassiumHasNutrition = ((recipe != null) ? (recipe.getNutrition(NutrientType.POTASSIUM)) : (null));
                // read recipe != null ? recipe.getNutrition(NutrientType.ENERGY) : null
                energyHasNutrition = ((recipe != null) ? (recipe.getNutrition(NutrientType.ENERGY)) : (null));
                // read recipe != null ? recipe.getNutrition(NutrientType.PROTEIN) : null
                proteinHasNutrition = ((recipe != null) ? (recipe.getNutrition(NutrientType.PROTEIN)) : (null));
                // read recipe != null ? recipe.getTitle() : null
                recipeTitle = ((recipe != null) ? (recipe.getTitle()) : (null));
                // read recipe != null ? recipe.getNutrition(NutrientType.SALT) : null
                saltHasNutrition = ((recipe != null) ? (recipe.getNutrition(NutrientType.SALT)) : (null));


            // read (recipe != null ? recipe.getNutrition(NutrientType.POTASSIUM) : null) != null ? (recipe != null ? recipe.getNutrition(NutrientType.POTASSIUM) : null).getFormatedValue() : null
            potassiumHasNutritionGetFormatedValue = ((potassiumHasNutrition != null) ? (potassiumHasNutrition.getFormatedValue()) : (null));
            // read (recipe != null ? recipe.getNutrition(NutrientType.PHOSPHORUS) : null) != null ? (recipe != null ? recipe.getNutrition(NutrientType.PHOSPHORUS) : null).getFormatedValue() : null
            phosphorusHasNutritionGetFormatedValue = ((phosphorusHasNutrition != null) ? (phosphorusHasNutrition.getFormatedValue()) : (null));
            // read (recipe != null ? recipe.getNutrition(NutrientType.SALT) : null) != null ? (recipe != null ? recipe.getNutrition(NutrientType.SALT) : null).getFormatedValue() : null
            saltHasNutritionGetFormatedValue = ((saltHasNutrition != null) ? (saltHasNutrition.getFormatedValue()) : (null));
            // read (recipe != null ? recipe.getNutrition(NutrientType.PROTEIN) : null) != null ? (recipe != null ? recipe.getNutrition(NutrientType.PROTEIN) : null).getFormatedValue() : null
            proteinHasNutritionGetFormatedValue = ((proteinHasNutrition != null) ? (proteinHasNutrition.getFormatedValue()) : (null));
            // read (recipe != null ? recipe.getNutrition(NutrientType.ENERGY) : null) != null ? (recipe != null ? recipe.getNutrition(NutrientType.ENERGY) : null).getFormatedValue() : null
            energyHasNutritionGetFormatedValue = ((energyHasNutrition != null) ? (energyHasNutrition.getFormatedValue()) : (null));
        }
        // A null drawable hides the secondary image (8) and a non-null one shows it (0).
        if ((dirtyFlags & 0x28L) != 0) {
                // drawable == null
                boolean drawableDrawableNull = (drawable) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(drawableDrawableNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read drawableNull ? View.GONE : View.VISIBLE
                drawableDrawableNullViewVISIBLEViewGONE = (drawableDrawableNull) ? (8) : (0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // safeUnbox treats a null flag as false, so the flag label stays hidden until true
                // is set.
                boolean flagUnboxed = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x30L) != 0) {
                if(flagUnboxed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read flagUnboxed ? View.VISIBLE : View.GONE
                flagFlagViewGONEViewVISIBLE = ((flagUnboxed) ? (0) : (8));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.flagView.setVisibility(flagFlagViewGONEViewVISIBLE);

        }
        // For example, setRecipe alone leaves the flags at 0x4, so this block runs and so does the
        // photo block (0x26 includes 0x4), while the visibility, drawable and flag blocks are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, recipeTitle);
                this.energyView.setValue(energyHasNutritionGetFormatedValue);
                this.saltView.setValue(saltHasNutritionGetFormatedValue);
                this.proteinView.setValue(proteinHasNutritionGetFormatedValue);
                this.potassiumView.setValue(potassiumHasNutritionGetFormatedValue);
                this.phosphorusView.setValue(phosphorusHasNutritionGetFormatedValue);
        }
        // For example, a value with shouldShowProtein true and the other two false gives protein 0
        // (View.VISIBLE) and potassium and phosphorus 8 (View.GONE). Energy and salt are never
        // hidden by this code.
        if ((dirtyFlags & 0x21L) != 0) {

                this.proteinView.setVisibility(dataValueShouldShowProteinViewGONEViewVISIBLE);
                this.potassiumView.setVisibility(dataValueShouldShowPotassiumViewGONEViewVISIBLE);
                this.phosphorusView.setVisibility(dataValueShouldShowPhosphorusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // Runs on a geometry or recipe change; with no recipe, the URLs passed are null.
                ImageViewUtilsKt.loadPhoto(this.primaryImage, photoUrls, geometry, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.secondaryImage.setVisibility(drawableDrawableNullViewVISIBLEViewGONE);
                // Called even when the drawable is null, and always with FIT_START scaling.
                ImageViewUtilsKt.loadDrawableWithScale(this.secondaryImage, drawable, imageScaleType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is in every mask, so one full refresh rebinds every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private RecipeNutritionBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The count 1 reserves the single observed-field slot used by the LiveData. Slots 1 and 2
        // are cast to the two image types the base expects.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagView = (TextView) bindings[3];
        this.flagView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.energyView = (NutritionSimpleView) bindings[5];
        this.energyView.setTag(null);
        this.saltView = (NutritionSimpleView) bindings[6];
        this.saltView.setTag(null);
        this.proteinView = (NutritionSimpleView) bindings[7];
        this.proteinView.setTag(null);
        this.potassiumView = (NutritionSimpleView) bindings[8];
        this.potassiumView.setTag(null);
        this.phosphorusView = (NutritionSimpleView) bindings[9];
        this.phosphorusView.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }
}
