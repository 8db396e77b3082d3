/*
 * Binds a video list item. The item's data object fills the expanded view and two text views. Four
 * integer LiveData from the video view model set the visibility of the thumbnail, controls layout,
 * player view and expanded view. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and touches
 * only the views whose bits are set. Bit 0x40 means a full refresh and is in every mask, and the
 * four LiveData are observed through local field slots 0 to 3, re-registered whenever the view
 * model changes.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding5.BindingIds;
import app.binding5.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class KonafuuniVideoBinding extends VideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * 7 to 10, so mapBindings can find them by id; slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.progressBar, 7);
        VIEWS_WITH_IDS.put(ViewIds.videoIcon, 8);
        VIEWS_WITH_IDS.put(ViewIds.videoInfoLayout, 9);
        VIEWS_WITH_IDS.put(ViewIds.videoLabel, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout container;

    /**
     * Dirty bits: 0x1 to 0x8 for the not-ready, buffering, ready and ended LiveData, 0x10 for the
     * data object, 0x20 for the view model, 0x40 for a full refresh. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public KonafuuniVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private KonafuuniVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching LiveData registration slots 0 to 3;
        // the casts hand the superclass its view fields by slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.lorderel.android.media.video.VideoExpandedView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lorderel.android.util.ui.SyrerenIcon) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that identified the bound views during mapping.
        this.thumbnail.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.controlsLayout.setTag(null);
        this.playerView.setTag(null);
        this.expandedView.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the insets, which are applied only under bit
        // 0x40, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its id and returns false for ids this layout does not declare; a
        // wrong object type for a known id fails with ClassCastException.
        if (BindingIds.konafuuni == variableId) {
            setKonafuuni((com.lorderel.android.data.model.Konafuuni) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.lorderel.android.syreren.home.new_home.basics.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKonafuuni(@Nullable com.lorderel.android.data.model.Konafuuni Konafuuni) {
        // The value is stored before the bit is set, so the pass that sees 0x10 reads the new
        // object; 0x10 refreshes the expanded view and both texts.
        this.mKonafuuni = Konafuuni;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.konafuuni);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorderel.android.syreren.home.new_home.basics.VideoViewModel ViewModel) {
        // 0x20 is in all four LiveData masks (0x61, 0x62, 0x64, 0x68), so a new view model
        // re-registers every state LiveData and reapplies all four visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 not-ready, 1 buffering, 2 ready,
        // 3 ended. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onPrimaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSecondaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTertiaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onQuaternaryLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotReadyState, int fieldId) {
        // A LiveData change arrives with BindingIds.all; only then bit 0x1 is set and true is
        // returned so the base class schedules a rebind that touches just the expanded view's
        // visibility.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBufferingState, int fieldId) {
        // Same pattern for slot 1: bit 0x2 feeds only the controls layout visibility.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTertiaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReadyState, int fieldId) {
        // Slot 2: bit 0x4 feeds only the player view visibility.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuaternaryLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndedState, int fieldId) {
        // Slot 3: bit 0x8 feeds only the thumbnail visibility.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorderel.android.data.model.Konafuuni konafuuni = this.mKonafuuni;
        java.lang.String konafuuniRecipeTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNotReadyStateGetValue = 0;
        java.lang.String konafuuniKonafuuniCategoryName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue = 0;
        com.lorderel.android.syreren.home.new_home.basics.VideoViewModel viewModel = this.mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEndedStateGetValue = 0;
        com.lorderel.android.data.model.SimpleRecipe konafuuniRecipe = null;
        com.lorderel.android.data.model.KonafuuniCategory konafuuniKonafuuniCategory = null;
        LiveData<Integer> viewModelNotReadyState = null;
        LiveData<Integer> viewModelBufferingState = null;
        LiveData<Integer> viewModelReadyState = null;
        LiveData<Integer> viewModelEndedState = null;

        // 0x50 means the data object changed or a full refresh. Each step of the getter chain is
        // null-checked, so a null object, recipe or category leaves the matching text null.
        if ((dirtyFlags & 0x50L) != 0) {


                if (konafuuni != null) {
                    // read konafuuni.recipe
                    konafuuniRecipe = konafuuni.getRecipe();
                    // read konafuuni.konafuuniCategory
                    konafuuniKonafuuniCategory = konafuuni.getKonafuuni_category();
                }


                if (konafuuniRecipe != null) {
                    // read konafuuni.recipe.title
                    konafuuniRecipeTitle = konafuuniRecipe.getTitle();
                }
                if (konafuuniKonafuuniCategory != null) {
                    // read konafuuni.konafuuniCategory.name
                    konafuuniKonafuuniCategoryName = konafuuniKonafuuniCategory.getName();
                }
        }
        // 0x6f is the union of the four LiveData masks below; a change to the data object alone
        // (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


                // Example: a buffering-only change sets 0x2; 0x2 & 0x61 is 0, so the not-ready
                // LiveData is neither re-read nor re-registered, while 0x2 & 0x62 is nonzero.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNotReadyState()
                            viewModelNotReadyState = viewModel.getNotReadyState();
                        }
                        // Registering under slot 0 replaces any earlier observer for that slot;
                        // with a null view model the null LiveData just drops the observation.
                        updateLiveDataRegistration(0, viewModelNotReadyState);
                        // safeUnbox turns a null LiveData or null value into 0, which is
                        // View.VISIBLE, so a missing state shows the view.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNotReadyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotReadyState != null ? viewModelNotReadyState.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBufferingState()
                            viewModelBufferingState = viewModel.getBufferingState();
                        }
                        updateLiveDataRegistration(1, viewModelBufferingState);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBufferingState != null ? viewModelBufferingState.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReadyState()
                            viewModelReadyState = viewModel.getReadyState();
                        }
                        updateLiveDataRegistration(2, viewModelReadyState);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadyState != null ? viewModelReadyState.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEndedState()
                            viewModelEndedState = viewModel.getEndedState();
                        }
                        updateLiveDataRegistration(3, viewModelEndedState);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEndedStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndedState != null ? viewModelEndedState.getValue() : null);
                }
        }
        // The LiveData values go straight to setVisibility, so they must hold View visibility
        // constants such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.thumbnail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEndedStateGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Every argument is a constant, so this runs only on a full refresh and never on a
            // variable or LiveData change.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.container, false, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.controlsLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBufferingStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.playerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.expandedView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNotReadyStateGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The expanded view receives the whole data object, even when it is null; the subtitle
            // shows the category name and the time text shows the recipe title.
            this.expandedView.setData(konafuuni);
            TextViewBindingAdapter.setText(this.subtitleText, konafuuniKonafuuniCategoryName);
            TextViewBindingAdapter.setText(this.timeText, konafuuniRecipeTitle);
        }
    }
}
