/*
 * Binds one recipe step row to a RecipeStepsItemViewModel: step text, position label, an optional
 * note with its author avatar, and an optional step photo. setModel, or setVariable with id 153,
 * stores the model, sets dirty bit 1 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock, and writes every view when bit 1 or bit 2 is set. Nothing inside
 * the model is observed, so model changes show only after setModel or invalidateAll is called
 * again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ImageViewUtilsKt;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class EpoxyViewListRecipeStepBindingImpl extends EpoxyViewListRecipeStepBinding {

    /**
     * Both stay null: there are no included layouts and no id-mapped views, so mapBindings gets
     * nothing beyond the view tree itself.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * No local fields are observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int var1, @Nullable Object var2, int var3) {
        return false;
    }

    /**
     * Bit 1 means a new model and bit 2 a full invalidation; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public EpoxyViewListRecipeStepBindingImpl(@NonNull DataBindingComponent compt, @NonNull View view) {
        // Six slots in the bindings array: the root at index 0 plus five children at indices 1 to
        // 5.
        this(compt, view, mapBindings(compt, view, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = true;
        if (153 == variableId) {
            this.setModel((RecipeStepsItemViewModel) variable);
            b = true;
        } else {
            b = false;
        }

        return b;
    }

    public void setModel(@Nullable RecipeStepsItemViewModel var) {
        this.model = var;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // dirtyFlags, so a model set during a pass is kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        RecipeStepsItemViewModel model = this.model;
        // Only bits 1 and 2 (mask 3) lead to view updates; for example, after invalidateAll flags
        // is 2, 2 & 3 = 2, so every view is written.
        long modelFlags = flags & 3L;

        int visibility = 0;
        String name = null;
        String description;
        String time;
        KinuPhotoGeometry stepGeometry;
        KinuPhotoGeometry avatarGeometry;
        PhotoUrls avatarUrls;
        PhotoUrls stepUrls;
        int stepVisibility;

        // A null model still clears every view: the texts become null and both visibilities fall
        // to GONE.
        if (modelFlags != 0L) {
            boolean descriptionIsVisible;
            boolean stepIsVisible;
            if (model != null) {
                name = model.getContent();
                descriptionIsVisible = model.getHasNote();
                stepIsVisible = model.getHasPhoto();
                time = model.getPositionLabel();
                avatarGeometry = model.getSquarePhotoGeometry();
                stepUrls = model.getPhotoUrls();
                description = model.getNote();
                stepGeometry = model.getHeightPhotoGeometry();
                avatarUrls = model.getNoteAuthorPhotoUrls();
            } else {
                descriptionIsVisible = false;
                stepIsVisible = false;
                avatarUrls = null;
                time = null;
                avatarGeometry = null;
                stepUrls = null;
                description = null;
                stepGeometry = null;
            }

            if (modelFlags != 0L) {
                flags |= descriptionIsVisible ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= stepIsVisible ? 32L : 16L;
            }

            // The description text and the avatar share one visibility
            visibility = descriptionIsVisible ? View.VISIBLE : View.GONE;
            stepVisibility = stepIsVisible ? View.VISIBLE : View.GONE;
        } else {
            stepVisibility = 0;
            description = null;
            stepUrls = null;
            stepGeometry = null;
            time = null;
            avatarUrls = null;
            avatarGeometry = null;
        }

        if ((flags & 3L) != 0L) {
            // No view has its own dirty check, so one setModel call refreshes all texts, both
            // visibilities and both photos together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(visibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);

            this.avatarImage.setVisibility(visibility);
            // Photos are loaded from the model's urls and geometry even when the view has just
            // been set to GONE.
            ImageViewUtilsKt.loadPhoto(this.avatarImage, avatarUrls, avatarGeometry, null, null, null, null);

            this.stepImage.setVisibility(stepVisibility);
            ImageViewUtilsKt.loadPhoto(this.stepImage, stepUrls, stepGeometry, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, because invalidateAll leaves
            // bit 2 set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with bit 2 alone; it lies inside mask 3, so the next
            // pass still rebinds every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private EpoxyViewListRecipeStepBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, view, 0, (TextView) objs[2], (TextView) objs[4], (TextView) objs[1], (CircleImageView) objs[3], (ImageView) objs[5]);
        // Tags are cleared once mapBindings has used them to find the views.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage.setTag(null);
        this.stepImage.setTag(null);
        setRootTag(view);
        // Called last, after every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }
}
