/*
 * Binds the recipe cover to a RecipeViewModel: a cover photo, an add icon's visibility, a bubble's
 * visibility, a tag label and two click handlers. Four model sources are observed as local fields:
 * photo urls LiveData (id 0, bit 0x1), header-shown StateFlow (id 1, bit 0x2), bubble visibility
 * StateFlow (id 2, bit 0x4) and tags LiveData (id 3, bit 0x8). A new model sets bit 0x10 and
 * invalidateAll sets bit 0x20. Each view is checked against a mask of its source bit plus 0x10 and
 * 0x20, so one change refreshes only its own views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.lorderel.android.data.enums.ImageScaleType;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

import app.di.ViewIds;
import app.formatting.ImageBindingAdapter;
import app.ui.common.ImageViewUtilsKt;
import callback.ClickListener;
import res.DrawableIds;
import kotlinx.coroutines.flow.StateFlow;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class RecipeFragmentBinding extends EpoxyViewRecipeCoverBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Children without expressions, found by id at indices 8 to 12.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * Both listeners are built in the constructor with ids 1 and 2, and are attached to the
     * thumbnail and the bubble on the 0x20 pass.
     */
    @Nullable
    private final View.OnClickListener listener1;
    @Nullable
    private final View.OnClickListener listener2;

    static {
        includes = null;

        viewsWithIds.put(ViewIds.recipeGuideline, 8);
        viewsWithIds.put(ViewIds.recipeList, 9);
        viewsWithIds.put(ViewIds.recipeCaptionText, 10);
        viewsWithIds.put(ViewIds.recipeIcon, 11);
        viewsWithIds.put(ViewIds.recipeNoteText, 12);
    }

    public RecipeFragmentBinding(@NonNull DataBindingComponent var1, @NonNull View var2) {
        // Thirteen slots: indices 0 to 12.
        this(var1, var2, mapBindings(var1, var2, 13, includes, viewsWithIds));
    }

    /**
     * Each change handler accepts only change id 0 and sets its source's bit, so the next pass
     * re-reads only that source and its views.
     */
    private boolean onChangeModelValue2(StateFlow var1, int var2) {
        if (var2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeModelValue1(StateFlow var1, int var2) {
        if (var2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeModelLiveData0(LiveData var1, int var2) {
        if (var2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeModelLiveData3(LiveData var1, int var2) {
        if (var2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }

        return false;
    }

    /**
     * Routes by local field id: ids 0 and 3 are LiveData, ids 1 and 2 are StateFlow, and any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int var1, @Nullable Object var2, int var3) {
        if (var1 != 0) {
            if (var1 != 1) {
                if (var1 != 2) {
                    if (var1 != 3) {
                        return false;
                    } else {
                        return this.onChangeModelLiveData3((LiveData) var2, var3);
                    }
                } else {
                    return this.onChangeModelValue2((StateFlow) var2, var3);
                }
            } else {
                return this.onChangeModelValue1((StateFlow) var2, var3);
            }
        } else {
            return this.onChangeModelLiveData0((LiveData) var2, var3);
        }
    }

    @Override
    public boolean setVariable(int var1, @Nullable Object var2) {
        boolean b = true;
        if (153 == var1) {
            this.setViewModel((RecipeViewModel) var2);
            b = true;
        } else {
            b = false;
        }

        return b;
    }

    public void setViewModel(@Nullable RecipeViewModel var1) {
        this.model = var1;
        synchronized (this) {
            // Bit 0x10 is in every source mask (0x31, 0x32, 0x34, 0x38), so a new model
            // re-registers all four sources and refreshes every bound view, but does not repeat
            // the 0x20-only setup.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Ids 1 and 2 match the ClickListener instances given to the thumbnail and the bubble; id 1
     * passes the clicked view to onClickMenuButton, and a null model turns either click into a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // 1 or 2 only.
        if (viewId != 1) {
            if (viewId == 2) {
                RecipeViewModel model = this.model;
                if (model != null) {
                    model.onBubbleClick();
                }
            }
        } else {
            RecipeViewModel model = this.model;
            if (model != null) {
                model.onClickMenuButton(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        RecipeViewModel model = this.model;
        String label = null;
        int addIconVisibility;
        int bubbleVisibility;
        PhotoUrls photoUrls;
        KinuPhotoGeometry photoGeometry;

        // 0x3f is the union of all six bits; for example, flags 0x4 after a bubble change skips
        // the photo (0x4 & 0x31 = 0), the header (0x4 & 0x32 = 0) and the tags, but reads the
        // bubble flow (0x4 & 0x34 = 0x4).
        if ((flags & 0x3fL) != 0L) {
            if ((flags & 0x31L) != 0L) {
                LiveData photoUrlsData;
                if (model != null) {
                    photoUrlsData = model.getImageUrls();
                    // Geometry comes from a plain getter that is not observed; it is re-read only
                    // when mask 0x31 matches.
                    photoGeometry = model.getPhotoGeometry();
                } else {
                    photoUrlsData = null;
                    photoGeometry = null;
                }

                // Registering on every such pass moves the observer to the current model's
                // LiveData; a null source removes it.
                updateLiveDataRegistration(0, photoUrlsData);
                photoUrls = photoUrlsData != null ? (PhotoUrls) photoUrlsData.getValue() : null;
            } else {
                photoUrls = null;
                photoGeometry = null;
            }

            if ((flags & 0x32L) != 0L) {
                StateFlow addIconVisibilityFlow;
                if (model != null) {
                    addIconVisibilityFlow = model.isHeaderShown();
                } else {
                    addIconVisibilityFlow = null;
                }

                // Id 1 must match the onFieldChange case that sets bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, addIconVisibilityFlow);
                // A null flow or null value unboxes to false, which gives GONE.
                addIconVisibility = ViewDataBinding.safeUnbox(addIconVisibilityFlow != null ? (Boolean) addIconVisibilityFlow.getValue() : null) ? View.VISIBLE : View.GONE;
            } else {
                addIconVisibility = 0;
            }

            if ((flags & 0x34L) != 0L) {
                StateFlow bubbleVisibilityFlow;
                if (model != null) {
                    bubbleVisibilityFlow = model.getBubbleVisibility();
                } else {
                    bubbleVisibilityFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bubbleVisibilityFlow);
                // The flow already holds a View visibility constant; a null unboxes to 0, which is
                // VISIBLE.
                bubbleVisibility = ViewDataBinding.safeUnbox(bubbleVisibilityFlow != null ? (Integer) bubbleVisibilityFlow.getValue() : null);
            } else {
                bubbleVisibility = 0;
            }

            if ((flags & 0x38L) != 0L) {
                LiveData labelData;
                if (model != null) {
                    labelData = model.getRecipeTags();
                } else {
                    labelData = null;
                }

                updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    // label stays null when there is no model or no LiveData, which clears the
                    // text.
                    label = (String) labelData.getValue();
                }
            }
        } else {
            label = null;
            photoUrls = null;
            photoGeometry = null;
            addIconVisibility = 0;
            bubbleVisibility = 0;
        }

        if ((flags & 0x34L) != 0L) {
            this.bubbleLayout.setVisibility(bubbleVisibility);
        }

        // Bit 0x20 is set only by invalidateAll, so the listeners, fixed drawables and footer
        // insets are applied on the first pass and after any later invalidateAll, never on a plain
        // model change.
        if ((flags & 0x20L) != 0L) {
            this.bubbleLayout.setOnClickListener(this.listener2);

            this.thumbnailImage.setOnClickListener(this.listener1);

            ImageView photoImage = this.photoImage;
            Drawable photoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoImage.getContext(), DrawableIds.recipePhotoIcon);
            ImageScaleType scaleType = ImageScaleType.CENTER_INSIDE;
            // Both fixed images use CENTER_INSIDE scaling, with drawables resolved from each
            // view's own context.
            ImageBindingAdapter.loadScaledImage(photoImage, photoDrawable, scaleType);

            ImageView addIcon = this.addIcon;
            ImageBindingAdapter.loadScaledImage(addIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(addIcon.getContext(), DrawableIds.recipeAddIcon), scaleType);

            InsetterBindingAdapters.applyInsetsFromBooleans(this.footerLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }

        if ((flags & 0x31L) != 0L) {
            // The cover photo is loaded into starIcon, using the urls from the LiveData and the
            // geometry read beside them.
            ImageViewUtilsKt.loadPhoto(this.starIcon, photoUrls, photoGeometry, null, null, null, null);
        }

        if ((flags & 0x32L) != 0L) {
            this.addIcon.setVisibility(addIconVisibility);
        }

        if ((flags & 0x38L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them; 0x20 alone still matches
            // every mask.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    private RecipeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 4 is the number of observed local fields, ids 0 to 3.
        super(bindingComponent, view, 4, (BubbleLayout) objs[7], (TextView) objs[12], (ImageView) objs[5], (ConstraintLayout) objs[0], (TextView) objs[10], (Guideline) objs[8], (ImageView) objs[3], (RecyclerView) objs[9], (ImageView) objs[1], (ImageView) objs[6], (ImageView) objs[11], (TextView) objs[2], (ConstraintLayout) objs[4]);
        this.bubbleLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.contentLayout.setTag(null);
        this.photoImage.setTag(null);
        this.starIcon.setTag(null);
        this.addIcon.setTag(null);
        this.labelText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(view);
        // The listeners are built before invalidateAll, so the first pass attaches non-null
        // listeners.
        this.listener2 = new ClickListener(this, 2);
        this.listener1 = new ClickListener(this, 1);
        invalidateAll();
    }
}
