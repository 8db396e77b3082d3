/*
 * Binds one ingredient row. A boolean variable sets the row's start margin, a view model supplies
 * the name, header styling, icon, amount and divider visibility, and the model's text LiveData
 * supplies the amount string. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose bits are set. Bit 0x1 is the amount LiveData, 0x2 the boolean, 0x4
 * the model and 0x8 a full refresh set by invalidateAll, so the first pass after construction
 * writes every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.syreren.ui.main.recipe.RecipeIngredientsItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.datetime.DimenIds;
import res.DrawableIds;
import app.formatting.ImageBindingAdapter;

public class EpoxyViewListRecipeIngredientsItemBindingImpl extends RecipeIngredientsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout itemRow;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final LinearLayout container;
    // One bit per observed value or variable whose bindings must be re-evaluated.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the root's hierarchy into a six-slot array, one slot per bound view, with no included
     * layouts and no extra id lookups.
     */
    public EpoxyViewListRecipeIngredientsItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EpoxyViewListRecipeIngredientsItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 gives the base class one observer slot, used below for the amount LiveData.
        super(bindingComponent, root, 1);
        // Superseded by invalidateAll at the end of the constructor, which leaves only the
        // full-refresh bit 0x8.
        this.mDirtyFlags = -1L;
        (this.container = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.itemRow = (LinearLayout) bindings[1]).setTag((Object) null);
        (this.nameView = (TextView) bindings[2]).setTag((Object) null);
        (this.iconView = (ImageView) bindings[3]).setTag((Object) null);
        (this.amountView = (TextView) bindings[4]).setTag((Object) null);
        (this.divider = (View) bindings[5]).setTag((Object) null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only field id 0 marks the amount bit 0x1, and returning true makes the base class schedule a
     * rebind.
     */
    private boolean onChangeLiveData(final androidx.lifecycle.MutableLiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered observer; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 43 is the boolean and 153 the model; returning false tells the caller this layout has no
        // such variable.
        if (43 == variableId) {
            this.setExpanded((Boolean) variable);
        } else if (153 == variableId) {
            this.setModel((RecipeIngredientsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag in the inherited showSeparator field and marks bit 0x2, so the next pass
     * recomputes only the start margin.
     */
    public void setExpanded(@Nullable final Boolean expanded) {
        this.showSeparator = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4, which makes the next pass re-read the model's getters and re-register its
     * amount LiveData.
     */
    public void setModel(@Nullable final RecipeIngredientsItemViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final Boolean expanded = this.showSeparator;
        final RecipeIngredientsItemViewModel model = this.viewModel;
        // Bits 0x2 and 0x8 select the start-margin work.
        final long dirtyFlags2 = dirtyFlags & 0xA;
        float leftIndent = 0.0f;
        boolean boxedExpanded = false;
        int selected = 0;
        int iconVisibility = 0;
        int amountVisibility = 0;
        int dividerVisibility = 0;
        float rightIndent = 0.0f;
        String name = null;
        String amount = null;
        if (dirtyFlags2 != 0L) {
            // A null boolean unboxes to false, giving a start margin of 0.
            boxedExpanded = ViewDataBinding.safeUnbox(expanded);
            if (dirtyFlags2 != 0L) {
                if (boxedExpanded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // getDimension returns the ingredientIndent dimension in pixels.
            if (boxedExpanded) {
                leftIndent = this.container.getResources().getDimension(DimenIds.ingredientIndent);
            } else {
                leftIndent = 0.0f;
            }
        }
        // Bits 0x1, 0x4 and 0x8 all need the model; only 0x4 and 0x8 re-read its plain getters,
        // while 0x1 alone just refreshes the amount text.
        final long dirtyFlags3 = dirtyFlags & 0xD;
        if (dirtyFlags3 != 0L) {
            final long dirtyFlags4 = dirtyFlags & 0xC;
            boolean display = false;
            if (dirtyFlags4 != 0L) {
                // With a null model, display stays false and selected 0, so the icon is hidden,
                // the non-header layout is used and the name is null.
                if (model != null) {
                    display = model.getInSeason();
                    selected = model.getSectionHeader() ? 1 : 0;
                    name = model.getName();
                }
                if (dirtyFlags4 != 0L) {
                    if (display) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xCL) != 0L) {
                    if (selected != 0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Visibility values are the View constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
                if (display) {
                    iconVisibility = 0;
                } else {
                    iconVisibility = 8;
                }
                // Example: inSeason false and sectionHeader true give icon 8, amount 8, divider 4
                // and the selectedIngredientIndent end margin.
                if (selected != 0) {
                    rightIndent = this.itemRow.getResources().getDimension(DimenIds.selectedIngredientIndent);
                } else {
                    rightIndent = this.itemRow.getResources().getDimension(DimenIds.ingredientIndent);
                }
                if (selected != 0) {
                    amountVisibility = 8;
                } else {
                    amountVisibility = 0;
                }
                // A header row keeps the divider's space (INVISIBLE) rather than removing it from
                // the layout.
                if (selected != 0) {
                    dividerVisibility = 4;
                } else {
                    dividerVisibility = 0;
                }
            }
            // Registering in slot 0 replaces any observer on a previous model's LiveData, so only
            // the current model's text can mark bit 0x1.
            final LiveData<String> amountLiveData = (model != null) ? model.getText() : null;
            this.updateLiveDataRegistration(0, amountLiveData);
            // A missing LiveData or an unset value yields a null amount text.
            amount = ((amountLiveData != null) ? amountLiveData.getValue() : null);
        }

        final long dirtyFlags5 = dirtyFlags & 0xA;
        if (dirtyFlags5 != 0L) {
            // Guarded by the same mask as the computation above, so the margin is never written
            // from leftIndent's default 0 when the boolean did not change.
            ImageBindingAdapter.setMarginStart(this.container, leftIndent);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            ImageBindingAdapter.setMarginEnd(this.itemRow, rightIndent);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The style receives selected as 1 for a section header and 0 otherwise.
            ImageBindingAdapter.setTextStyle(this.nameView, selected);
            this.iconView.setVisibility(iconVisibility);
            this.amountView.setVisibility(amountVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        // The icon drawable depends on no variable, so it is loaded only on a full refresh (bit
        // 0x8), scaled with CENTER_INSIDE.
        final long dirtyFlags6 = dirtyFlags & 0x8;
        if (dirtyFlags6 != 0L) {
            ImageBindingAdapter.loadScaledImage(this.iconView,
                    AppCompatResources.getDrawable(this.iconView.getContext(), DrawableIds.ingredientIcon), ImageScaleType.CENTER_INSIDE);
        }
        final long dirtyFlags7 = dirtyFlags & 0xD;
        if (dirtyFlags7 != 0L) {
            // Runs for the amount, model or full-refresh bits, matching the block that read
            // amount.
            TextViewBindingAdapter.setText(this.amountView, amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is included in every apply mask in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
