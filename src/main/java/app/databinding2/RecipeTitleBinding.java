/*
 * Binds a recipe header layout whose first TextView shows the view model's title, kept in sync by
 * observing the title LiveData. Dirty bits are 1 for a title change, 2 for a new view model and 4
 * for invalidate all; setViewModel, onFieldChange and invalidateAll set them and executeBindings
 * consumes them. Each pass re-registers the observer on the current view model's LiveData, so
 * later emissions come back through onFieldChange slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;

public class RecipeTitleBinding extends RecipeBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;

        // Maps view ids to binding array slots 2 to 7 so mapBindings captures these views by id;
        // slot 0 is the root and slot 1 is the title text.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.headerText, 2);

        sViewsWithIds.put(ViewIds.recipeRecyclerView, 3);

        sViewsWithIds.put(ViewIds.topDivider, 4);

        sViewsWithIds.put(ViewIds.headerIcon, 5);

        sViewsWithIds.put(ViewIds.subText, 6);

        sViewsWithIds.put(ViewIds.bottomDivider, 7);
    }

    /**
     * Only fieldId 0 marks the title dirty and returns true, which asks for a rebind; any other id
     * is ignored.
     */
    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 153 is the only variable id handled; anything else returns false.
        if (153 == variableId) {
            setViewModel((RecipeViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String data_titleTxt = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecipeViewModel object = this.viewModel;
        // Mask 7 covers all three bits, so any change rereads the title. Example: the title
        // LiveData emits, onTitleChanged sets bit 1, 1 & 7 = 1, and the new value is shown.
        if (!((dirtyFlags & 7) == 0)) {
            LiveData titleData = object != null ? object.getTitle() : null;
            // Slot 0 matches case 0 in onFieldChange; with no view model, null is registered in
            // place of the previous LiveData.
            this.updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                data_titleTxt = (String) titleData.getValue();
            }
        }
        if (!((dirtyFlags & 7) == 0)) {
            // A missing view model or an unset LiveData leaves the text null.
            TextViewBindingAdapter.setText(this.firstText, data_titleTxt);
        }
    }

    public RecipeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of captured views, slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecipeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, the title LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[6], (View) bindings[4], (View) bindings[7], (EpoxyRecyclerView) bindings[3], (SyrerenIcon) bindings[5], (TextView) bindings[2]);
        mDirtyFlags = -1;
        firstText.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to pass the 7 mask in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setViewModel(RecipeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
}
