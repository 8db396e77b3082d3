/*
 * Fills a recipe search-result row from several inputs: a recipe, a list-item model, a
 * search-result model, four click listeners and two display values. Each setter stores its value
 * in a base-class field, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * registers the search-result model's four visibility LiveData and one StateFlow under slots 0 to
 * 4. Changes to them return through onFieldChange and set bits 0 to 4. executeBindings snapshots
 * and clears the flags, derives values only for groups whose bits are set, and then pushes them to
 * the views under the same masks. Bit 15, set by invalidateAll, is part of every mask and forces a
 * full pass.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.Ingredient;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.syreren.ui.common.RecipeIngredientsTextView;
import com.lorderel.android.syreren.ui.main.result.SearchResultListItemViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.NutritionSimpleView;

import app.di.ResourceIdsExtra;
import app.di.ViewIds;
import app.formatting.ImageBindingAdapter;
import com.lorderel.android.data.enums.NutrientType;
import app.ui.common.ImageViewUtilsKt;
import res.ColorIds;
import res.DrawableIds;

import java.util.List;

public class RecipeResultItemBinding extends EpoxyViewRecipeListItemBinding {

    private final ConstraintLayout rootLayout;
    private final SyrerenIcon iconView;
    /**
     * Bit map: 0 default nutrition visibility, 1 phosphorus, 2 protein, 3 potassium, 4 immunity
     * dialog flow, 5 item model, 6 item click, 7 photo geometry, 8 favorite click, 9 detail click,
     * 10 share click, 11 badge count, 12 expanded, 13 recipe, 14 search-result model, 15 full
     * rebind. Each mask in executeBindings is a sum of these bits.
     */
    private long mDirtyFlags = -1L;

    public RecipeResultItemBinding(
            DataBindingComponent component,
            View view
    ) {
        this(
                component,
                view,
                mapBindings(component, view, 20, INCLUDES, VIEW_ID_MAP)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 15 (32768) alone. Every mask in executeBindings includes that bit,
            // so the next pass recomputes and reapplies every group.
            mDirtyFlags = 1L << 15;
        }
        requestRebind();
    }

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    @Override
    protected boolean onFieldChange(int className, Object classElement, int firstArg) {
        // className is the slot id passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, so case N must stay paired with the
        // observable registered under N. Returning true asks the binding to rebind.
        switch (className) {
            case 0:
                return onFirstLiveDataChanged((LiveData) classElement, firstArg);
            case 1:
                return onSecondLiveDataChanged((LiveData) classElement, firstArg);
            case 2:
                return onThirdLiveDataChanged((LiveData) classElement, firstArg);
            case 3:
                return onFourthLiveDataChanged((LiveData) classElement, firstArg);
            case 4:
                return onViewModelLiveDataChanged((kotlinx.coroutines.flow.StateFlow) classElement, firstArg);
            default:
                return false;
        }
    }

    private boolean onSecondLiveDataChanged(LiveData liveData, int int_arg1) {
        // Only field id 0, a change of the whole value, marks bit 1, the phosphorus visibility.
        // Any other id is ignored and returns false.
        if (int_arg1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthLiveDataChanged(LiveData liveData, int int_arg1) {
        // Bit 3 gates the potassium visibility block, mask 49160.
        if (int_arg1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdLiveDataChanged(LiveData liveData, int int_arg1) {
        // Bit 2 feeds mask 49156, the protein visibility block.
        if (int_arg1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelLiveDataChanged(kotlinx.coroutines.flow.StateFlow liveData,
            int int_arg1) {
        // Bit 4 is in masks 49168 and 49232. A flow change therefore recomputes the detail and
        // favorite button visibility and the row's clickability.
        if (int_arg1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstLiveDataChanged(LiveData liveData, int int_arg1) {
        // Bit 0 feeds mask 49153, which re-reads the default nutrition LiveData and sets the
        // ingredients view's visibility.
        if (int_arg1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type for a known id fails at its cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setItemViewModel((SearchResultListItemViewModel) value);
        } else if (17 == variableId) {
            setOnItemClickListener((View.OnClickListener) value);
        } else if (114 == variableId) {
            setPhotoGeometry((KinuPhotoGeometry) value);
        } else if (4 == variableId) {
            setOnFavoriteClickListener((View.OnClickListener) value);
        } else if (3 == variableId) {
            setOnDetailClickListener((View.OnClickListener) value);
        } else if (6 == variableId) {
            setOnMoreClickListener((View.OnClickListener) value);
        } else if (7 == variableId) {
            setBadgeCount((Integer) value);
        } else if (47 == variableId) {
            setExpanded((Boolean) value);
        } else if (112 == variableId) {
            setRecipe((Recipe) value);
        } else if (153 == variableId) {
            setSearchResultViewModel((SearchResultViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnDetailClickListener(View.OnClickListener onDetailClickListener) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // with its variable id, then requestRebind. The bit is therefore in place before a
        // scheduled executeBindings can read it. Bit 9 drives the detail button listener, mask
        // 33280.
        this.onDetailClickListener = onDetailClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L << 9;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOnFavoriteClickListener(
            View.OnClickListener onFavoriteClickListener) {
        // Bit 8 drives the favorite button listener, mask 33024.
        this.onFavoriteClickListener = onFavoriteClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L << 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setOnMoreClickListener(View.OnClickListener moreListener) {
        // Stored in onShareClickListener. Bit 10 drives the share button's click listener, mask
        // 33792.
        this.onShareClickListener = moreListener;
        synchronized (this) {
            mDirtyFlags |= 1L << 10;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setBadgeCount(Integer badgeCount) {
        // Stored in the base field position. executeBindings applies it to the share button as a
        // visibility code under mask 34816.
        position = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 1L << 11;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        // Bit 6 is in masks 49247 and 49232, so a new listener also re-reads the immunity flow for
        // rootClickable.
        this.onItemClickListener = onItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L << 6;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setExpanded(Boolean expanded) {
        // Stored in the base field favorite. Bit 12, mask 36864, selects the active or inactive
        // label, color and background.
        favorite = expanded;
        synchronized (this) {
            mDirtyFlags |= 1L << 12;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setItemViewModel(SearchResultListItemViewModel itemViewModel) {
        // Bit 5 drives the date and popular icons, mask 32800.
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setRecipe(Recipe recipe) {
        // Bit 13 drives the text and nutrition block, mask 40960, and the photo load, mask 41088.
        this.recipe = recipe;
        synchronized (this) {
            mDirtyFlags |= 1L << 13;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setPhotoGeometry(KinuPhotoGeometry geometry) {
        // Bit 7 is only in mask 41088, so a geometry change reloads the photo but leaves the
        // recipe texts untouched.
        kinuPhotoGeometry = geometry;
        synchronized (this) {
            mDirtyFlags |= 1L << 7;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public void setSearchResultViewModel(
            SearchResultViewModel viewModel) {
        // Bit 14 is in every visibility mask, 49153 to 49247. A new model is therefore re-read,
        // and all five of its observables are re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L << 14;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals after the flags are cleared. A setter racing with this
        // pass re-marks its bit and is picked up on the next pass.
        SearchResultListItemViewModel itemViewModel = this.itemViewModel;
        View.OnClickListener onItemClickListener = this.onItemClickListener;
        KinuPhotoGeometry photoGeometry = kinuPhotoGeometry;
        View.OnClickListener onFavoriteClickListener = this.onFavoriteClickListener;
        View.OnClickListener onDetailClickListener = this.onDetailClickListener;
        View.OnClickListener onShareClickListener = this.onShareClickListener;
        Integer badgeCount = position;
        Boolean favorite = this.favorite;
        Recipe recipe = this.recipe;
        SearchResultViewModel viewModel = this.viewModel;
        int itemViewModelPopularVisibility;
        int itemViewModelDateVisibility;
        Drawable itemViewModelIcon;
        // Mask 32800 is bit 15 plus bit 5. With a null item model, both visibilities stay 0, which
        // is View.VISIBLE, and the icon stays null.
        if ((dirtyFlags & 32800L) != 0L && itemViewModel != null) {
            itemViewModelPopularVisibility = itemViewModel.getPopularVisibility();
            itemViewModelDateVisibility = itemViewModel.getDateVisibility();
            itemViewModelIcon = itemViewModel.getIcon();
        } else {
            itemViewModelIcon = null;
            itemViewModelPopularVisibility = 0;
            itemViewModelDateVisibility = 0;
        }
        String recipeTitle;
        PhotoUrls recipePhotoUrls;
        String phosphorusValue;
        String saltValue;
        String proteinValue;
        String potassiumValue;
        String energyValue;
        List<Ingredient> recipeIngredients;
        String recipeCookingTime;
        // Mask 41088 is bits 15, 13 and 7, so the photo URLs are read for a recipe change or a
        // geometry change. The inner mask 40960 drops bit 7, so texts and nutrition are read only
        // for a recipe change or a full pass.
        if ((dirtyFlags & 41088L) != 0L) {
            if ((dirtyFlags & 40960L) != 0L) {
                Nutrition proteinNutrition;
                Nutrition saltNutrition;
                Nutrition potassiumNutrition;
                Nutrition phosphorusNutrition;
                Nutrition energyNutrition;
                // With a null recipe, every value stays null. Each null Nutrition below also
                // yields a null string, so null is what reaches each view.
                if (recipe != null) {
                    recipeIngredients = recipe.getIngredients();
                    energyNutrition = recipe.getNutrition(NutrientType.ENERGY);
                    phosphorusNutrition = recipe.getNutrition(NutrientType.PHOSPHORUS);
                    recipeCookingTime = recipe.getRecipeCookingTime();
                    proteinNutrition = recipe.getNutrition(NutrientType.PROTEIN);
                    saltNutrition = recipe.getNutrition(NutrientType.SALT);
                    potassiumNutrition = recipe.getNutrition(NutrientType.POTASSIUM);
                    recipeTitle = recipe.getTitle();
                } else {
                    phosphorusNutrition = null;
                    potassiumNutrition = null;
                    recipeCookingTime = null;
                    energyNutrition = null;
                    recipeIngredients = null;
                    proteinNutrition = null;
                    saltNutrition = null;
                    recipeTitle = null;
                }
                if (energyNutrition != null) {
                    energyValue = energyNutrition.getFormatedValue();
                } else {
                    energyValue = null;
                }
                if (phosphorusNutrition != null) {
                    phosphorusValue = phosphorusNutrition.getFormatedValue();
                } else {
                    phosphorusValue = null;
                }
                if (proteinNutrition != null) {
                    proteinValue = proteinNutrition.getFormatedValue();
                } else {
                    proteinValue = null;
                }
                if (saltNutrition != null) {
                    saltValue = saltNutrition.getFormatedValue();
                } else {
                    saltValue = null;
                }
                if (potassiumNutrition != null) {
                    potassiumValue = potassiumNutrition.getFormatedValue();
                } else {
                    potassiumValue = null;
                }
            } else {
                phosphorusValue = null;
                potassiumValue = null;
                recipeCookingTime = null;
                energyValue = null;
                recipeIngredients = null;
                proteinValue = null;
                saltValue = null;
                recipeTitle = null;
            }
            if (recipe != null) {
                recipePhotoUrls = recipe.getPhoto_urls();
            } else {
                recipePhotoUrls = null;
            }
        } else {
            proteinValue = null;
            phosphorusValue = null;
            potassiumValue = null;
            saltValue = null;
            energyValue = null;
            recipeIngredients = null;
            recipeCookingTime = null;
            recipePhotoUrls = null;
            recipeTitle = null;
        }
        // Mask 34816 is bits 15 and 11. The badge count Integer is used directly as the share
        // button's visibility code, and null unboxes to 0, View.VISIBLE.
        int shareButtonVisibility = (dirtyFlags & 34816L) != 0L ? ViewDataBinding.safeUnbox(badgeCount) : 0;
        long favoriteFlags = dirtyFlags & 36864L;
        // This stays GONE unless the immunity block below sets it.
        int favoriteButtonVisibility = View.GONE;
        String favoriteText;
        int defaultLabelVisibility;
        int favoriteColor;
        int favoriteLabelVisibility;
        Drawable detailButtonBackground;
        if (favoriteFlags != 0L) {
            // Mask 36864 is bits 15 and 12. A null expanded value unboxes to false, which gives
            // the inactive text, color and background, with the default label shown and the
            // favorite label gone.
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            if (favoriteFlags != 0L) {
                if (isFavorite) {
                    dirtyFlags |= 1L << 19;
                    dirtyFlags |= 1L << 23;
                    dirtyFlags |= 1L << 27;
                    dirtyFlags |= 1L << 29;
                    dirtyFlags |= 1L << 31;
                } else {
                    dirtyFlags |= 1L << 18;
                    dirtyFlags |= 1L << 22;
                    dirtyFlags |= 1L << 26;
                    dirtyFlags |= 1L << 28;
                    dirtyFlags |= 1L << 30;
                }
            }
            favoriteText = iconView.getResources().getString(isFavorite
                    ? ResourceIdsExtra.favoriteActiveLabel
                    : ResourceIdsExtra.favoriteInactiveLabel);
            favoriteLabelVisibility = isFavorite ? View.VISIBLE : View.GONE;
            defaultLabelVisibility = isFavorite ? View.GONE : View.VISIBLE;
            favoriteColor = getColorFromResource(iconView, isFavorite
                    ? ColorIds.favoriteActiveColor
                    : ColorIds.favoriteInactiveColor);
            detailButtonBackground = AppCompatResources.getDrawable(detailButton.getContext(), isFavorite
                    ? DrawableIds.favoriteActiveBackground
                    : DrawableIds.favoriteInactiveBackground);
        } else {
            detailButtonBackground = null;
            favoriteText = null;
            favoriteLabelVisibility = 0;
            defaultLabelVisibility = 0;
            favoriteColor = 0;
        }
        int potassiumVisibility;
        boolean rootClickable;
        int ingredientsVisibility;
        int detailButtonVisibility;
        int phosphorusVisibility;
        int proteinVisibility;
        // Mask 49247 covers bits 15, 14, 6 and 0 to 4. Each inner block re-fetches one observable
        // from the search-result model and registers it under its slot id, so later changes come
        // back through onFieldChange.
        if ((dirtyFlags & 49247L) != 0L) {
            if ((dirtyFlags & 49153L) != 0L) {
                LiveData<?> defaultNutritionVisibility;
                if (viewModel != null) {
                    defaultNutritionVisibility = viewModel.getDefaultNutritionVisibility();
                } else {
                    defaultNutritionVisibility = null;
                }
                // Registering slot 0 links this LiveData to onFirstLiveDataChanged. A null model
                // or unset value unboxes to 0, View.VISIBLE, and the other three visibility blocks
                // do the same.
                updateLiveDataRegistration(0, defaultNutritionVisibility);
                ingredientsVisibility = ViewDataBinding.safeUnbox(defaultNutritionVisibility != null
                        ? (Integer) defaultNutritionVisibility.getValue() : null);
            } else {
                ingredientsVisibility = 0;
            }
            if ((dirtyFlags & 49154L) != 0L) {
                LiveData<?> phosphorusVisibilityData;
                if (viewModel != null) {
                    phosphorusVisibilityData = viewModel.getPhosphorusVisibility();
                } else {
                    phosphorusVisibilityData = null;
                }
                updateLiveDataRegistration(1, phosphorusVisibilityData);
                phosphorusVisibility = ViewDataBinding.safeUnbox(phosphorusVisibilityData != null
                        ? (Integer) phosphorusVisibilityData.getValue() : null);
            } else {
                phosphorusVisibility = 0;
            }
            if ((dirtyFlags & 49156L) != 0L) {
                LiveData<?> proteinVisibilityData;
                if (viewModel != null) {
                    proteinVisibilityData = viewModel.getProteinVisibility();
                } else {
                    proteinVisibilityData = null;
                }
                updateLiveDataRegistration(2, proteinVisibilityData);
                proteinVisibility = ViewDataBinding.safeUnbox(proteinVisibilityData != null
                        ? (Integer) proteinVisibilityData.getValue() : null);
            } else {
                proteinVisibility = 0;
            }
            if ((dirtyFlags & 49160L) != 0L) {
                LiveData<?> potassiumVisibilityData;
                if (viewModel != null) {
                    potassiumVisibilityData = viewModel.getPotassiumVisibility();
                } else {
                    potassiumVisibilityData = null;
                }
                updateLiveDataRegistration(3, potassiumVisibilityData);
                potassiumVisibility = ViewDataBinding.safeUnbox(potassiumVisibilityData != null
                        ? (Integer) potassiumVisibilityData.getValue() : null);
            } else {
                potassiumVisibility = 0;
            }
            // Mask 49232 is bits 15, 14, 6 and 4. The flow is read even when only the item click
            // listener changed, because the click setup below needs a fresh rootClickable together
            // with the listener.
            if ((dirtyFlags & 49232L) != 0L) {
                kotlinx.coroutines.flow.StateFlow immunityDialogVisibilityState;
                if (viewModel != null) {
                    immunityDialogVisibilityState = viewModel.getImmunityDialogVisibilityState();
                } else {
                    immunityDialogVisibilityState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, immunityDialogVisibilityState);
                // A null flow or null value counts as the dialog being hidden.
                boolean immunityDialogVisible = ViewDataBinding.safeUnbox(immunityDialogVisibilityState != null
                        ? (Boolean) immunityDialogVisibilityState.getValue() : null);
                if ((dirtyFlags & 49168L) != 0L) {
                    if (immunityDialogVisible) {
                        dirtyFlags |= 1L << 17;
                        dirtyFlags |= 1L << 21;
                    } else {
                        dirtyFlags |= 1L << 16;
                        dirtyFlags |= 1L << 20;
                    }
                }
                if ((dirtyFlags & 49232L) != 0L) {
                    dirtyFlags |= immunityDialogVisible ? 1L << 25 : 1L << 24;
                }
                // With the dialog visible, the detail button is GONE and the favorite button
                // VISIBLE. With it hidden, the detail button is VISIBLE and the favorite button
                // keeps its GONE start value.
                if ((dirtyFlags & 49168L) != 0L) {
                    detailButtonVisibility = immunityDialogVisible ? View.GONE : View.VISIBLE;
                    if (immunityDialogVisible) {
                        favoriteButtonVisibility = View.VISIBLE;
                    }
                } else {
                    favoriteButtonVisibility = 0;
                    detailButtonVisibility = 0;
                }
                // The row only reacts to clicks while the immunity dialog is hidden.
                rootClickable = !immunityDialogVisible;
            } else {
                detailButtonVisibility = 0;
                favoriteButtonVisibility = 0;
                rootClickable = false;
            }
        } else {
            detailButtonVisibility = 0;
            favoriteButtonVisibility = 0;
            rootClickable = false;
            ingredientsVisibility = 0;
            phosphorusVisibility = 0;
            potassiumVisibility = 0;
            proteinVisibility = 0;
        }
        // Each view write below is gated by the same mask that computed its value. Values left at
        // 0 or null by skipped branches are therefore never applied.
        if ((dirtyFlags & 36864L) != 0L) {
            ViewBindingAdapter.setBackground(detailButton, detailButtonBackground);
            defaultLabel.setVisibility(defaultLabelVisibility);
            favoriteLabel.setVisibility(favoriteLabelVisibility);
            TextViewBindingAdapter.setText(this.iconView, favoriteText);
            this.iconView.setTextColor(favoriteColor);
        }
        if ((dirtyFlags & 33280L) != 0L) {
            detailButton.setOnClickListener(onDetailClickListener);
        }
        if ((dirtyFlags & 49168L) != 0L) {
            this.detailButton.setVisibility(detailButtonVisibility);
            this.favoriteButton.setVisibility(favoriteButtonVisibility);
            // Focusability follows rootClickable, so the row is not focusable while the immunity
            // dialog is shown.
            rootLayout.setFocusable(rootClickable);
        }
        if ((dirtyFlags & 33024L) != 0L) {
            favoriteButton.setOnClickListener(onFavoriteClickListener);
        }
        if ((dirtyFlags & 34816L) != 0L) {
            shareButton.setVisibility(shareButtonVisibility);
        }
        if ((dirtyFlags & 33792L) != 0L) {
            shareButton.setOnClickListener(onShareClickListener);
        }
        if ((dirtyFlags & 32768L) != 0L) {
            // Mask 32768 is bit 15 alone. These fixed icons load only on a full pass, such as the
            // one triggered by invalidateAll from the constructor.
            ImageBindingAdapter.loadScaledImage(shareButton, AppCompatResources.getDrawable(shareButton.getContext(), DrawableIds.shareIcon), ImageScaleType.CENTER_INSIDE);
            ImageBindingAdapter.loadScaledImage(dateIcon, AppCompatResources.getDrawable(dateIcon.getContext(), DrawableIds.dateBadge), ImageScaleType.FIT_START);
        }
        if ((dirtyFlags & 40960L) != 0L) {
            // Runs only for a recipe change or a full pass, so a geometry-only change leaves these
            // views as they are.
            TextViewBindingAdapter.setText(cookingTimeText, recipeCookingTime);
            energyView.setValue(energyValue);
            ImageBindingAdapter.setIngredients(ingredientsView, recipeIngredients);
            phosphorusView.setValue(phosphorusValue);
            potassiumView.setValue(potassiumValue);
            proteinView.setValue(proteinValue);
            saltView.setValue(saltValue);
            TextViewBindingAdapter.setText(titleText, recipeTitle);
        }
        if ((dirtyFlags & 49153L) != 0L) {
            ingredientsView.setVisibility(ingredientsVisibility);
        }
        if ((dirtyFlags & 49232L) != 0L) {
            // Applies the listener together with rootClickable whenever the listener (bit 6) or
            // the immunity flow (bit 4) changes.
            ViewBindingAdapter.setOnClick(rootLayout, onItemClickListener, rootClickable);
        }
        if ((dirtyFlags & 32800L) != 0L) {
            dateIcon.setVisibility(itemViewModelDateVisibility);
            popularIcon.setVisibility(itemViewModelPopularVisibility);
            // The popular icon's visibility and image both come from the item model read under
            // mask 32800.
            ImageBindingAdapter.loadScaledImage(popularIcon, itemViewModelIcon, ImageScaleType.FIT_START);
        }
        if ((dirtyFlags & 49154L) != 0L) {
            phosphorusView.setVisibility(phosphorusVisibility);
        }
        if ((dirtyFlags & 49160L) != 0L) {
            potassiumView.setVisibility(potassiumVisibility);
        }
        if ((dirtyFlags & 49156L) != 0L) {
            proteinView.setVisibility(proteinVisibility);
        }
        if ((dirtyFlags & 41088L) != 0L) {
            // Runs on a recipe, geometry or full change; with a null recipe, null URLs are passed.
            ImageViewUtilsKt.loadPhoto(photoImage, recipePhotoUrls, photoGeometry, null, null, null, ImageScaleType.CENTER_CROP);
        }
    }

    private RecipeResultItemBinding(
            DataBindingComponent component,
            View root,
            Object[] data
    ) {
        // 5 is the number of observable slots, matching slots 0 to 4 in onFieldChange. The data[]
        // indices must follow the order of the base constructor's view parameters.
        super(
                component,
                root,
                5,
                (LinearLayout) data[12],
                (TextView) data[14],
                (LinearLayout) data[16],
                (TextView) data[19],
                (ImageView) data[17],
                (ChipGroup) data[18],
                (TextView) data[8],
                (TextView) data[15],
                (NutritionSimpleView) data[6],
                (RecipeIngredientsTextView) data[5],
                (ImageView) data[3],
                (NutritionSimpleView) data[11],
                (NutritionSimpleView) data[10],
                (NutritionSimpleView) data[9],
                (ImageView) data[2],
                (NutritionSimpleView) data[7],
                (ImageView) data[1],
                (TextView) data[4]
        );
        // Clears the tags on the collected views; setRootTag below then tags the root with this
        // binding.
        this.detailButton.setTag(null);
        this.defaultLabel.setTag(null);
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.cookingTimeText.setTag(null);
        this.favoriteLabel.setTag(null);
        this.energyView.setTag(null);
        this.ingredientsView.setTag(null);
        // The root and the icon view are held here rather than in the base class. The icon view
        // receives the favorite text and color.
        rootLayout = (ConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        iconView = (SyrerenIcon) data[13];
        this.iconView.setTag(null);
        this.dateIcon.setTag(null);
        this.phosphorusView.setTag(null);
        this.potassiumView.setTag(null);
        this.proteinView.setTag(null);
        this.popularIcon.setTag(null);
        this.saltView.setTag(null);
        this.photoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 15, so the first executeBindings applies everything, including the fixed icons.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    static {
        // Slots 18 and 19, the ChipGroup and the nutrition title TextView, are located through
        // these view ids. No bound values are pushed to them in executeBindings.
        VIEW_ID_MAP.put(
                ViewIds.tagGroupId,
                18
        );
        VIEW_ID_MAP.put(
                ViewIds.nutritionTitleId,
                19
        );
    }

}
