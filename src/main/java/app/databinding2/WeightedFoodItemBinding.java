/*
 * Binds one weighted food row. Seven setters, reached directly or through setVariable, store the
 * checked state, the food, an image geometry, three click listeners and a SearchResultViewModel;
 * each sets its own dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, then recomputes only the values whose bits are set: the checked look, the title and
 * nutrition values, the photo, and the edit-mode visibility of two layouts. The edit-mode
 * StateFlow is observed in slot 0, so its emissions arrive through onFieldChange as bit 0x1.
 * invalidateAll's bit 0x100 appears in every mask, so it refreshes the whole row.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.Nutrition;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.WeightedFood;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.NutritionSimpleView;
import com.lorderel.android.data.enums.NutrientType;
import res.AppStrings;
import res.ColorIds;
import res.DrawableIds;
import app.di.ResourceIdsExtra;
import app.di.ViewIds;

public class WeightedFoodItemBinding extends AbstractFoodResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives mapBindings slots 9 and 10 for two views it finds by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final SyrerenIcon icon;
    /**
     * Bits: 0x1 edit-mode flow, 0x2 checked, 0x4 food, 0x8 item listener, 0x10 action listener,
     * 0x20 geometry, 0x40 root listener, 0x80 viewModel, 0x100 invalidateAll. Higher bits are only
     * set on executeBindings' local copy.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.nutritionLayout, 9);
        viewsWithIds.put(ViewIds.secondText, 10);
    }

    public WeightedFoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private boolean onChangeModelFlag(kotlinx.coroutines.flow.StateFlow modelFlag, int fieldId) {
        // Only field id 0, a change of the flow's value, marks bit 0x1; any other id is reported
        // as no change.
        if (fieldId == 0) {
            synchronized (WeightedFoodItemBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelFlag((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, whose cast throws ClassCastException for a
        // value of the wrong type. Unknown ids return false.
        if (47 == variableId) {
            setChecked((Boolean) variable);
        } else if (158 == variableId) {
            setFood((WeightedFood) variable);
        } else if (17 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setOnActionClickListener((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setImageGeometry((KinuPhotoGeometry) variable);
        } else if (3 == variableId) {
            setOnRootClickListener((View.OnClickListener) variable);
        } else if (153 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRootClickListener(@Nullable View.OnClickListener onRootClickListener) {
        // This listener ends up on firstLayout, not on rootLayout, through mask 0x140 in
        // executeBindings.
        this.primaryClickListener = onRootClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOnActionClickListener(@Nullable View.OnClickListener onActionClickListener) {
        // Bound to secondLayout through mask 0x110.
        this.secondaryClickListener = onActionClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener) {
        // Bound to rootLayout through mask 0x108.
        this.tertiaryClickListener = onItemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setImageGeometry(@Nullable KinuPhotoGeometry imageGeometry) {
        // The geometry only affects the photo load, which runs under mask 0x124 together with food
        // changes.
        this.photoGeometry = imageGeometry;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setChecked(@Nullable Boolean checked) {
        // A null value is treated as unchecked when executeBindings unboxes it.
        this.highlighted = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SearchResultViewModel viewModel) {
        // A new view model moves the slot 0 observation to its edit-mode flow on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setFood(@Nullable WeightedFood food) {
        // Bit 0x4 refreshes the title, both nutrition values and the photo.
        this.food = food;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter or flow emission racing
        // with this pass sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean highlighted = this.highlighted;
        WeightedFood food = this.food;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        KinuPhotoGeometry photoGeometry = this.photoGeometry;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        final SearchResultViewModel viewModel = this.viewModel;
        int firstLayoutVisibility = 0;
        int secondLayoutVisibility = 0;
        String titleTextString = null;
        String textTime_FormattedValue = null;
        String textEnergy_FormattedValue = null;
        String iconText = null;
        String firstTextText = null;
        PhotoUrls foodPhoto = null;
        int firstTextColorColor = 0;
        int iconColor = 0;
        Drawable iconColorColor = null;

        // The checked state picks the icon, the label, their colors and the background.
        if ((dirtyFlags & 0x102L) != 0) {
            // Example: checked true selects checkedIcon, checkedColor for both the icon and the
            // label, checkedLabel and checkedBackground. Null or false selects the unchecked
            // counterpart of each.
            boolean highlightedValue = safeUnbox(highlighted);
            if (highlightedValue) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x200000L;
            }
            iconText = highlightedValue
                    ? icon.getResources().getString(ResourceIdsExtra.checkedIcon)
                    : icon.getResources().getString(ResourceIdsExtra.uncheckedIcon);
            iconColor = getColorFromResource(icon, highlightedValue ? ColorIds.checkedColor : ColorIds.uncheckedColor);
            firstTextText = firstText.getResources().getString(highlightedValue ? AppStrings.checkedLabel : AppStrings.uncheckedLabel);
            if (highlightedValue) {
                firstTextColorColor = getColorFromResource(firstText, ColorIds.checkedColor);
            } else {
                firstTextColorColor = getColorFromResource(firstText, ColorIds.uncheckedColor);
            }
            Context context;
            int backgroundId;
            if (highlightedValue) {
                context = firstLayout.getContext();
                backgroundId = DrawableIds.checkedBackground;
            } else {
                context = firstLayout.getContext();
                backgroundId = DrawableIds.uncheckedBackground;
            }
            // The background drawable is loaded from firstLayout's context, which is the view it
            // is later applied to.
            iconColorColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The nested mask 0x104 leaves out the geometry bit, so a geometry change on its own
            // reloads the photo without reformatting the text.
            if ((dirtyFlags & 0x104L) != 0) {
                Nutrition textTime = null;
                Nutrition textEnergy = null;
                int gram = 0;
                String displayName = null;
                String unit = null;
                // With a null food the name and unit stay null, the gram count is 0, and both
                // nutrition values stay null.
                if (food != null) {
                    gram = food.getGram();
                    textTime = food.getNutrition(NutrientType.SALT);
                    displayName = food.getDisplay_name();
                    textEnergy = food.getNutrition(NutrientType.ENERGY);
                    unit = food.getUnit();
                }
                // SALT fills secondNutrition and ENERGY fills firstNutrition. A nutrient the food
                // lacks leaves that view's value null.
                if (textTime != null) {
                    textTime_FormattedValue = textTime.getFormatedValue();
                }
                if (textEnergy != null) {
                    textEnergy_FormattedValue = textEnergy.getFormatedValue();
                }
                // The format resource receives the display name, the unit and the gram count, in
                // that order.
                titleTextString = String.format(titleText.getResources().getString(AppStrings.foodAmountFormat), displayName, unit, Integer.valueOf(gram));
            }
            if (food != null) {
                foodPhoto = food.getPhoto_urls();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            kotlinx.coroutines.flow.StateFlow editMode = null;
            if (viewModel != null) {
                editMode = viewModel.getEditMode();
            }
            // Registering on each pass keeps slot 0 observing the current view model's flow; a
            // null model passes a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, editMode);
            // A null flow or value counts as false. Edit mode true hides firstLayout (GONE) and
            // shows secondLayout, and false does the reverse, so just one of the two is shown;
            // both visibilities start at 0, which is View.VISIBLE.
            boolean editModeValue = safeUnbox((editMode != null) ? (Boolean) editMode.getValue() : null);
            if (editModeValue) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            if (editModeValue) {
                firstLayoutVisibility = View.GONE;
            }
            if (!editModeValue) {
                secondLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // All five checked-state view updates are written together because they share mask
            // 0x102.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(firstLayout, iconColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, firstTextText);
            firstText.setTextColor(firstTextColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(icon, iconText);
            icon.setTextColor(iconColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            firstLayout.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            firstLayout.setVisibility(firstLayoutVisibility);
            secondLayout.setVisibility(secondLayoutVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            secondLayout.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            firstNutrition.setValue(textEnergy_FormattedValue);
            secondNutrition.setValue(textTime_FormattedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextString);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            rootLayout.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The photo is loaded with CENTER_CROP scaling and the geometry set through
            // setImageGeometry, even when food is null and foodPhoto is therefore null.
            ImageViewUtilsKt.loadPhoto(imageView, foodPhoto, photoGeometry, null, null, null, ImageScaleType.CENTER_CROP);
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
            // Replaces, rather than adds to, any bits already pending; since 0x100 triggers every
            // block, nothing is skipped.
            dirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    private WeightedFoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 matches the single observable slot used for the edit-mode flow. Bindings 0 and 6
        // are kept here as rootLayout and icon, and 9 and 10 are the id-mapped views.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[5], (TextView) bindings[7],
                (LinearLayout) bindings[8], (TextView) bindings[10],
                (NutritionSimpleView) bindings[3], (LinearLayout) bindings[9],
                (NutritionSimpleView) bindings[4], (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);
        this.firstLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondLayout.setTag(null);
        this.firstNutrition.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (SyrerenIcon) bindings[6];
        this.icon.setTag(null);
        this.secondNutrition.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
