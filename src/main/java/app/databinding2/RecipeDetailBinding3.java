/*
 * Binds the recipe detail screen to one RecipeViewModel, tracking nine of its observable values
 * (StateFlow or LiveData) in slots 0 to 8, along with a click on the action button. setViewModel
 * sets dirty bit 0x200, a change in slot n arrives through onFieldChange and sets bit 1 << n, and
 * 0x400 requests a full rebind. executeBindings re-reads and re-registers each slot whose bit,
 * 0x200 or 0x400 is pending, then writes only the views tied to those bits. The registration calls
 * in executeBindings decide what each slot holds; slot 0, for example, is the second icon's
 * visibility flow.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import callback.ClickListener;
import com.daasuu.bl.BubbleLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.data.model.RecipeBookmark;
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetail;
import com.lorderel.android.syreren.ui.common.InterceptTouchFrameLayout;
import com.lorderel.android.syreren.ui.common.favoritebutton.FavoriteButton;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import app.formatting.ImageBindingAdapter;

public class RecipeDetailBinding3 extends RecipeDetailBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings places them at indices 13
        // to 29, so the base class constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.composeView, 13);
        sViewsWithIds.put(ViewIds.coordinatorLayout, 14);
        sViewsWithIds.put(ViewIds.recipeRecyclerView, 15);
        sViewsWithIds.put(ViewIds.separatorView, 16);
        sViewsWithIds.put(ViewIds.backgroundView, 17);
        sViewsWithIds.put(ViewIds.startIcon, 18);
        sViewsWithIds.put(ViewIds.startText, 19);
        sViewsWithIds.put(ViewIds.secondaryIcon, 20);
        sViewsWithIds.put(ViewIds.secondaryText, 21);
        sViewsWithIds.put(ViewIds.subtitleText, 22);
        sViewsWithIds.put(ViewIds.tertiaryIcon, 23);
        sViewsWithIds.put(ViewIds.tertiaryText, 24);
        sViewsWithIds.put(ViewIds.thumbnailImage, 25);
        sViewsWithIds.put(ViewIds.thumbnailText, 26);
        sViewsWithIds.put(ViewIds.buttonContainer, 27);
        sViewsWithIds.put(ViewIds.bottomComposeView, 28);
        sViewsWithIds.put(ViewIds.progressBar, 29);
    }

    /**
     * Bound views the base class does not hold: the root, the value text, the touch-intercepting
     * frame and two icons.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView10;
    private final InterceptTouchFrameLayout mboundView12;
    private final SyrerenIcon mboundView8;
    private final SyrerenIcon mboundView9;
    /**
     * The only click listener, with source id 1; it is attached to actionButton during a full
     * rebind.
     */
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    public RecipeDetailBinding3(
            DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 30 is the total view count: indices 0 to 12 carry binding tags, and 13 to 29 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RecipeDetailBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange and the
        // registration ids used in executeBindings.
        super(bindingComponent, root, 9, (Group) bindings[3], (SyrerenIcon) bindings[18], (TextView) bindings[19],
                (LinearLayout) bindings[27], (View) bindings[11], (ComposeView) bindings[13],
                (ComposeView) bindings[28], (CoordinatorLayout) bindings[14], (ProgressBar) bindings[29],
                (BubbleLayout) bindings[7], (View) bindings[17], (View) bindings[16], (FavoriteButton) bindings[6],
                (TextView) bindings[5], (TextView) bindings[22], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[15], (Group) bindings[4], (SyrerenIcon) bindings[20], (TextView) bindings[21],
                (SyrerenIcon) bindings[23], (TextView) bindings[24], (ImageView) bindings[25], (TextView) bindings[26],
                (TabLayout) bindings[1]);
        // The -1 is replaced by 0x400 in invalidateAll, at the end of the constructor.
        this.dirtyFlags = -1;
        mainGroup.setTag(null);
        actionButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (InterceptTouchFrameLayout) bindings[12];
        mboundView12.setTag(null);
        mboundView8 = (SyrerenIcon) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (SyrerenIcon) bindings[9];
        mboundView9.setTag(null);
        bubbleLayout.setTag(null);
        favoriteButton.setTag(null);
        headerTextView.setTag(null);
        headerLayout.setTag(null);
        overlayGroup.setTag(null);
        tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x400, which every slot's mask includes, so the
                // next pass rewrites every view and re-registers every slot.
                dirtyFlags = 0x400L;
        }
        requestRebind();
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

    /**
     * Only id 153, the view model, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setViewModel((RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model, or null, sets bit 0x200, which is part of every slot's mask, so the next pass
     * re-registers all nine observables against it. With null, every value falls back to its
     * default: visibility 0 (View.VISIBLE), an unchecked favourite, null text and a hidden
     * overlay.
     */
    @Override
    public void setViewModel(@Nullable RecipeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Maps a slot number to its handler; a slot outside 0 to 8 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((StateFlow) object, fieldId);
            case 1 :
                return onChangeModelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelCount((StateFlow) object, fieldId);
            case 3 :
                return onChangeModelVisible((LiveData) object, fieldId);
            case 4 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 5 :
                return onChangeModelStatus((StateFlow) object, fieldId);
            case 6 :
                return onChangeModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeModelFlag((StateFlow) object, fieldId);
            case 8 :
                return onChangeModelNote((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit (slot n sets 1 << n, so this one sets 0x1) only for fieldId
     * 0, and returns true so that a rebind is requested. Any other field id returns false.
     */
    private boolean onChangeModelLoading(StateFlow ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.lifecycle.MutableLiveData ModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(StateFlow ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(LiveData ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(StateFlow ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(androidx.lifecycle.MutableLiveData ModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag(StateFlow ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNote(StateFlow ModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock, so changes that arrive during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecipeViewModel model = viewModel;
        int secondIconVisibility;
        int overlayGroupVisibility;
        int bubbleValue;
        int touchFrameVisibility;
        int bubbleVisibility;
        boolean marked;
        String valueText;
        int firstIconVisibility;
        int mainGroupVisibility;
        String headerText;
        // 0x7ff covers all eleven bits. When none is set, every value keeps the default from the
        // else branch and no view block runs.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Slot 0 is the second icon's visibility flow. It is registered before getValue is
            // read, so the binding follows the current flow object, and a missing model or flow
            // unboxes to 0.
            if ((dirtyFlags & 0x601L) != 0L) {
                StateFlow secondIconFlow;
                if (model != null) {
                    secondIconFlow = model.getSecondIconVisibility();
                } else {
                    secondIconFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, secondIconFlow);
                secondIconVisibility = ViewDataBinding.safeUnbox(secondIconFlow != null ? (Integer) secondIconFlow.getValue() : null);
            } else {
                secondIconVisibility = 0;
            }
            // Slot 1 controls the overlay. showOverlay true gives the overlay 0 (VISIBLE) and the
            // main group 4 (INVISIBLE). False or null gives the overlay 8 (GONE) and the main
            // group 0 (VISIBLE).
            long overlayFlags = dirtyFlags & 0x602L;
            if (overlayFlags != 0L) {
                LiveData overlayData;
                if (model != null) {
                    overlayData = model.getShowOverlay();
                } else {
                    overlayData = null;
                }
                updateLiveDataRegistration(1, overlayData);
                boolean showOverlay = ViewDataBinding.safeUnbox(overlayData != null ? (Boolean) overlayData.getValue() : null);
                if (overlayFlags != 0L) {
                    if (showOverlay) {
                        dirtyFlags |= 0x1000;
                        dirtyFlags |= 0x4000;
                    }
                    else {
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x2000;
                    }
                }
                overlayGroupVisibility = showOverlay ? 0 : 8;
                mainGroupVisibility = showOverlay ? 4 : 0;
            } else {
                mainGroupVisibility = 0;
                overlayGroupVisibility = 0;
            }
            // Slot 2 supplies the integer passed to setBubbleOffset.
            if ((dirtyFlags & 0x604L) != 0L) {
                StateFlow bubbleValueFlow;
                if (model != null) {
                    bubbleValueFlow = model.getBubbleValue();
                } else {
                    bubbleValueFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bubbleValueFlow);
                bubbleValue = ViewDataBinding.safeUnbox(bubbleValueFlow != null ? (Integer) bubbleValueFlow.getValue() : null);
            } else {
                bubbleValue = 0;
            }
            // Slot 3 supplies the touch frame's visibility.
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData touchFrameData;
                if (model != null) {
                    touchFrameData = model.getTouchFrameVisibility();
                } else {
                    touchFrameData = null;
                }
                updateLiveDataRegistration(3, touchFrameData);
                touchFrameVisibility = ViewDataBinding.safeUnbox(touchFrameData != null ? (Integer) touchFrameData.getValue() : null);
            } else {
                touchFrameVisibility = 0;
            }
            // Slot 4 supplies the header text; a null model or null value leaves the header text
            // null.
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData headerData;
                if (model != null) {
                    headerData = model.getHeaderText();
                } else {
                    headerData = null;
                }
                updateLiveDataRegistration(4, headerData);
                if (headerData != null) {
                    headerText = (String) headerData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // Slot 5 supplies the bubble layout's visibility.
            if ((dirtyFlags & 0x620L) != 0L) {
                StateFlow bubbleVisibilityFlow;
                if (model != null) {
                    bubbleVisibilityFlow = model.getBubbleVisibility();
                } else {
                    bubbleVisibilityFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, bubbleVisibilityFlow);
                bubbleVisibility = ViewDataBinding.safeUnbox(bubbleVisibilityFlow != null ? (Integer) bubbleVisibilityFlow.getValue() : null);
            } else {
                bubbleVisibility = 0;
            }
            // Slot 6 drives the favourite check, which follows the recipe_bookmark's marked state.
            // A null at any step (model, LiveData, detail or bookmark) leaves it unchecked.
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData detailData;
                if (model != null) {
                    detailData = model.getRecipeDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(6, detailData);
                RecipeDetail detail;
                if (detailData != null) {
                    detail = (RecipeDetail) detailData.getValue();
                } else {
                    detail = null;
                }
                RecipeBookmark recipeBookmark;
                if (detail != null) {
                    recipeBookmark = detail.getRecipe_bookmark();
                } else {
                    recipeBookmark = null;
                }
                if (recipeBookmark != null) {
                    marked = recipeBookmark.isMarked();
                } else {
                    marked = false;
                }
            } else {
                marked = false;
            }
            // Slot 7 supplies the first icon's visibility.
            if ((dirtyFlags & 0x680L) != 0L) {
                StateFlow firstIconFlow;
                if (model != null) {
                    firstIconFlow = model.getFirstIconVisibility();
                } else {
                    firstIconFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, firstIconFlow);
                firstIconVisibility = ViewDataBinding.safeUnbox(firstIconFlow != null ? (Integer) firstIconFlow.getValue() : null);
            } else {
                firstIconVisibility = 0;
            }
            // Slot 8 supplies the text for mboundView10; a null model or flow leaves it null.
            if ((dirtyFlags & 0x700L) != 0L) {
                StateFlow valueTextFlow;
                if (model != null) {
                    valueTextFlow = model.getValueText();
                } else {
                    valueTextFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, valueTextFlow);
                if (valueTextFlow != null) {
                    valueText = (String) valueTextFlow.getValue();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
        } else {
            firstIconVisibility = 0;
            secondIconVisibility = 0;
            headerText = null;
            overlayGroupVisibility = 0;
            bubbleValue = 0;
            touchFrameVisibility = 0;
            bubbleVisibility = 0;
            marked = false;
            mainGroupVisibility = 0;
            valueText = null;
        }
        // The writes use the same masks as the reads, so each view changes only when its slot, the
        // model or the full-rebind bit is pending.
        if ((dirtyFlags & 0x602L) != 0L) {
            mainGroup.setVisibility(mainGroupVisibility);
            overlayGroup.setVisibility(overlayGroupVisibility);
        }
        // Runs only on a full rebind. It attaches the action click and sets inset flags on
        // headerLayout and tabLayout, each with a single true flag in a different position.
        if ((dirtyFlags & 0x400L) != 0L) {
            actionButton.setOnClickListener(clickCallback);
            InsetterBindingAdapters.applyInsetsFromBooleans(headerLayout, false, false, false, false, true, false, false, false, false,
                    false, false, false, false, false, false, false, false);
            InsetterBindingAdapters.applyInsetsFromBooleans(tabLayout, false, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, valueText);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            mboundView12.setVisibility(touchFrameVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            mboundView8.setVisibility(firstIconVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            mboundView9.setVisibility(secondIconVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            bubbleLayout.setVisibility(bubbleVisibility);
        }
        // The bubble's visibility and offset are separate blocks, so a change in slot 2 alone
        // moves the bubble without touching its visibility.
        if ((dirtyFlags & 0x604L) != 0L) {
            ImageBindingAdapter.setBubbleOffset(bubbleLayout, bubbleValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            favoriteButton.setChecked(marked);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(headerTextView, headerText);
        }
    }

    /**
     * With only one listener, sourceId is not checked. The click and its view go to the model read
     * at click time, and the click is dropped when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        RecipeViewModel model = viewModel;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.onActionClick(view);
        }
    }
}
