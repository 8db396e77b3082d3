/*
 * Binds a recipe header row to a view model: the title text shows the recipe's title, and two
 * views show or hide together depending on whether the recipe has a handy-servings description.
 * The recipe LiveData is observed in two slots, slot 0 driving visibility and slot 1 driving the
 * title, so one change sets both bits 0x1 and 0x2. Bit 0x4 marks a new view model and 0x8 a full
 * invalidate. executeBindings uses these bits to recompute only the affected outputs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ViewIds;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public class EpoxyViewListRecipeNutritionGraphItemBindingImpl extends RecipeBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id take slots 4 to 9; slots 1 to 3 hold the tagged title, subtitle and
        // info icon, and slot 0 holds the root.
        VIEWS_WITH_IDS.put(ViewIds.footerText, 4);
        VIEWS_WITH_IDS.put(ViewIds.recyclerView, 5);
        VIEWS_WITH_IDS.put(ViewIds.topDivider, 6);
        VIEWS_WITH_IDS.put(ViewIds.recipeCloseIcon, 7);
        VIEWS_WITH_IDS.put(ViewIds.valueText, 8);
        VIEWS_WITH_IDS.put(ViewIds.bottomDivider, 9);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public EpoxyViewListRecipeNutritionGraphItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private EpoxyViewListRecipeNutritionGraphItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (SyrerenIcon) bindings[2]
                , (TextView) bindings[8]
                , (View) bindings[6]
                , (View) bindings[9]
                , (EpoxyRecyclerView) bindings[5]
                , (SyrerenIcon) bindings[7]
                , (TextView) bindings[4]
        );
        // These three views carry binding tags that are cleared once mapped; views found only by
        // id need no clearing.
        titleText.setTag(null);
        subtitleText.setTag(null);
        infoIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstData((LiveData) object, fieldId);
            case 1:
                return onChangeSecondData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (153 == variableId) {
            setViewModel((RecipeViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4 so both the title and the visibility are recomputed,
     * notifies observers of variable 153 and schedules a rebind.
     */
    public void setViewModel(RecipeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set by a LiveData change
            // during the pass survive for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelTitle2 = null;
        String viewModelTitle1Value = null;
        RecipeViewModel viewModel = this.viewModel;
        int viewModelTitle1VisibilityVisibility = 0;

        LiveData viewModelTitle1 = null;
        // 0xf covers all four bits; when none are set nothing is recomputed and the view writes
        // below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8, so the visibility is recomputed when slot 0's LiveData
            // changes, the view model is replaced or everything is invalidated, but not for a slot
            // 1 change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle2 = viewModel.getRecipe();
                    }
                    // With a null view model this clears slot 0, so the visibility falls to GONE.
                    updateLiveDataRegistration(0, viewModelTitle2);


                    // Example: a present recipe with a non-empty description gives VISIBLE; a null
                    // LiveData, a null value, or a null or empty description gives GONE.
                    viewModelTitle1VisibilityVisibility = viewModelTitle2 != null && viewModelTitle2.getValue() != null && !android.text.TextUtils.isEmpty(((com.lorderel.android.syreren.syreren_network.recipe.response.Recipe) viewModelTitle2.getValue()).getHandy_servings_description()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe is bits 0x2, 0x4 and 0x8, the title's counterpart to the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle1 = viewModel.getRecipe();
                    }
                    updateLiveDataRegistration(1, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        // A null recipe value leaves the title null, which clears the text.
                        viewModelTitle1Value = viewModelTitle1.getValue() != null ? ((com.lorderel.android.syreren.syreren_network.recipe.response.Recipe) viewModelTitle1.getValue()).getTitle() : null;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle1Value);
        }
        // Subtitle and info icon share one computed visibility, so they always appear or vanish
        // together.
        if ((dirtyFlags & 0xdL) != 0) {
            this.subtitleText.setVisibility(viewModelTitle1VisibilityVisibility);
            this.infoIcon.setVisibility(viewModelTitle1VisibilityVisibility);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
