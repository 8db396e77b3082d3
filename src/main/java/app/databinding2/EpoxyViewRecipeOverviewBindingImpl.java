/*
 * Binds a recipe overview: a title TextView takes its text from the recipe held by a
 * RecipeViewModel, and a description TextView takes its text from a LiveData in the same view
 * model. executeBindings fetches both LiveData objects from the view model and registers them in
 * observer slots 0 and 1. When either one emits, onFieldChange marks its bit and the binding runs
 * again to read the new value. Dirty bits are: 0 the recipe source, 1 the description source, 2
 * the view model, 3 a full refresh. A Flow helper found by ID goes to the superclass with the two
 * text views and the root container.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class EpoxyViewRecipeOverviewBindingImpl extends EpoxyViewRecipeOverviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recipeFlow, 3);
    }

    private long dirtyFlags = -1L;

    public EpoxyViewRecipeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 for the recipe
        // LiveData and 1 for the description. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                 return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                 return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty. Returning true tells the caller a rebind is
            // needed; false leaves the change unhandled.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0b0001;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0b0010;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 153 is taken; any other id returns false.
        if (153 == variableId) {
            setViewModel((RecipeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 2, which both masks in executeBindings include, so both
            // LiveData objects are fetched again and registered again.
            dirtyFlags |= 0b0100;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        androidx.lifecycle.LiveData<com.lorderel.android.syreren.syreren_network.recipe.response.Recipe> title = null;
        androidx.lifecycle.LiveData<java.lang.String> subtitle = null;
        java.lang.String titleGet = null;
        java.lang.String subtitleGet = null;
        RecipeViewModel viewModel = this.mViewModel;

        // 0b1101 means the recipe emitted, the view model was replaced or a full refresh. Example:
        // a description emission sets only 0b0010, which skips this block and leaves the title
        // text alone.
        if ((dirtyFlags & 0b1101) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitle
                    title = viewModel.getRecipe();
                }
                // Replaces whatever slot 0 observed before. With no view model the null leaves the
                // slot empty, so an old recipe source no longer drives the title.
                updateLiveDataRegistration(0, title);


                // The recipe may not have loaded yet; a null value leaves the title text null
                // instead of failing.
                if (title != null && title.getValue() != null) {
                    // read the current title value
                    titleGet = title.getValue().getTitle();
                }
        }
        if ((dirtyFlags & 0b1110) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSubtitle
                    subtitle = viewModel.getDescriptionText();
                }
                // Slot 1 is swapped the same way for the description source.
                updateLiveDataRegistration(1, subtitle);


                if (subtitle != null) {
                    // read the current subtitle value
                    subtitleGet = subtitle.getValue();
                }
        }
        if ((dirtyFlags & 0b1101) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        // The description is rewritten only when its source emitted, the view model changed or on
        // a full refresh.
        if ((dirtyFlags & 0b1110) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, subtitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b1000;
        }
        requestRebind();
    }

    private EpoxyViewRecipeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching slots 0 and 1 above. Slot 0 is the root
        // container and slot 3 is the Flow found by ID.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            );
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
