/*
 * Binds one recipe row: a root LinearLayout, a thumbnail, a title and a subtitle, all taken from a
 * single view model. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the text, photo data and
 * click target from the model, and pushes them into the four views. The setters and the binding
 * pass share only the flags and the viewModel field, and they change the flags only while holding
 * the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ImageViewUtilsKt;

public class BasicRecipeItemBindingImpl extends BasicRecipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView thumbnailView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    @Nullable
    private RecipeClickListener clickHandler;
    // bit 0: view model changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public BasicRecipeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the inflated tree into an array, indexed 0 to 3, which
        // the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViews));
    }
    private BasicRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks bit 1 so that the first binding pass writes all four views, even if no view model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is replaced; nothing is lost,
                // because executeBindings treats both bits the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 153 is the only variable id this binding accepts, and it is the same id setViewModel
        // reports through notifyPropertyChanged; any other id returns false so the caller knows it
        // was not handled.
        if (153 == variableId) {
            setViewModel((BasicRecipeIndiceRecipesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BasicRecipeIndiceRecipesItemViewModel viewModel) {
        // The field is stored before the dirty bit is set, so a binding pass started by that bit
        // already sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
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
            // The flags are read and cleared in one locked step, so a setViewModel that runs
            // during the pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every getter in this pass uses the same model, even if
        // setViewModel swaps the field meanwhile.
        BasicRecipeIndiceRecipesItemViewModel viewModel = this.viewModel;
        // Either bit triggers a full rewrite; for example, after invalidateAll the flags are 0x2,
        // 0x2 & 0x3 is nonzero, and all four views are written.
        long viewModelDirty = dirtyFlags & 0x3L;
        String viewModelSubtitle;
        RecipeClickListener viewModelClickListener;
        PhotoUrls viewModelPhotoUrls;
        String viewModelTitle;
        KinuPhotoGeometry viewModelPhotoGeometry;

        // A dirty pass with a null model goes to the else branch: the texts and photo get nulls
        // and the root gets a null click listener.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelSubtitle = viewModel.getIntroduction();
            // One RecipeClickListener per binding is created on first use and then reused; only
            // its target model changes.
            RecipeClickListener listener = clickHandler;
            if (listener == null) {
                listener = new RecipeClickListener();
                clickHandler = listener;
            }
            // The model is non-null here, so setValue returns the listener itself.
            viewModelClickListener = listener.setValue(viewModel);
            viewModelPhotoGeometry = viewModel.getPhotoGeometry();
            viewModelTitle = viewModel.getTitle();
            viewModelPhotoUrls = viewModel.getPhotoUrls();
        } else {
            viewModelSubtitle = null;
            viewModelClickListener = null;
            viewModelPhotoUrls = null;
            viewModelPhotoGeometry = null;
            viewModelTitle = null;
        }
        if (viewModelDirty != 0) {
            // A null listener removes any earlier click handling from the row.
            this.rootLayout.setOnClickListener(viewModelClickListener);
            ImageViewUtilsKt.loadPhoto(this.thumbnailView, viewModelPhotoUrls, viewModelPhotoGeometry, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
    }

    /**
     * Forwards a click to openRecipe on whichever view model was last given to setValue, passing
     * along the clicked view.
     */
    public static class RecipeClickListener implements View.OnClickListener {
        private BasicRecipeIndiceRecipesItemViewModel value;
        public RecipeClickListener setValue(BasicRecipeIndiceRecipesItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener and so clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null model, so a listener attached
            // there always has a value to call.
            this.value.openRecipe(arg0);
        }
    }
}
