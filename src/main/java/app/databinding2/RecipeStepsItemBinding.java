/*
 * Binds one recipe step row to a RecipeStepsItemViewModel. setViewModel, or setVariable with id
 * 153, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later copies
 * the model's content, position label, note, author photo and step photo into the views.
 * invalidateAll uses bit 0x2, and executeBindings tests the mask 0x3, so either a new model or a
 * full invalidation refreshes every view at once. The dirty flags are read and written under the
 * binding's own lock.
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

import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class RecipeStepsItemBinding extends AbstractRecipeStepsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout stepLayout;
    @Nullable
    private final CircleImageView avatarImage;
    /**
     * Initially all bits are set. The constructor's invalidateAll replaces this with 0x2, so a
     * fresh binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public RecipeStepsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped by their layout tags; viewsWithIds is null, so no view is looked
        // up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((RecipeStepsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecipeStepsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setViewModel call arriving
        // mid-pass sets its bit in the field again and triggers a later pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipeStepsItemViewModel viewModel = this.mViewModel;
        PhotoUrls avatarUrls = null;
        PhotoUrls stepImageUrls = null;
        KinuPhotoGeometry avatarGeometry = null;
        int stepLayoutVisibility = 0;
        int stepImageVisibility = 0;
        String time = null;
        KinuPhotoGeometry stepImageGeometry = null;
        String description = null;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean stepImageVisible = false;
            boolean stepLayoutVisible = false;
            // With a null model every string and photo stays null and both visibility flags stay
            // false, so both the step image and the note layout end up GONE.
            if (viewModel != null) {
                avatarUrls = viewModel.getNoteAuthorPhotoUrls();
                title = viewModel.getContent();
                stepImageVisible = viewModel.getHasPhoto();
                time = viewModel.getPositionLabel();
                stepImageUrls = viewModel.getPhotoUrls();
                avatarGeometry = viewModel.getSquarePhotoGeometry();
                description = viewModel.getNote();
                stepLayoutVisible = viewModel.getHasNote();
                stepImageGeometry = viewModel.getHeightPhotoGeometry();
            }
            if (stepImageVisible) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (stepLayoutVisible) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Example: a step with a photo but no note gives stepImage VISIBLE and stepLayout
            // GONE. stepLayoutVisibility starts at 0, which is View.VISIBLE, so it only needs
            // changing in the no-note case.
            stepImageVisibility = stepImageVisible ? View.VISIBLE : View.GONE;
            if (!stepLayoutVisible) {
                stepLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            this.stepLayout.setVisibility(stepLayoutVisibility);
            // Both photos go through ImageViewUtilsKt.loadPhoto with only URLs and a geometry
            // given. The avatar uses the model's square geometry and the step image its
            // height-based one.
            ImageViewUtilsKt.loadPhoto(avatarImage, avatarUrls, avatarGeometry, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, time);
            this.stepImage.setVisibility(stepImageVisibility);
            ImageViewUtilsKt.loadPhoto(stepImage, stepImageUrls, stepImageGeometry, null, null, null, null);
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    private RecipeStepsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[1], (ImageView) bindings[3]);
        // The tags that mapBindings used to find the views are cleared, then the root is tagged
        // with this binding.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepLayout = (LinearLayout) bindings[4];
        this.stepLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.stepImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
