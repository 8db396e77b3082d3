/*
 * Binds a recipe header screen. A view model supplies a header photo URL and geometry, a title, a
 * short introduction and its visibility, and the click action for the header row, while the root
 * view receives an insets setting. Four LiveData values are observed in slots 0 to 3, each marking
 * its own dirty bit (0x1, 0x2, 0x4, 0x8); setting the view model marks 0x10 and invalidateAll
 * marks 0x20. executeBindings clears the bits, re-reads and re-registers only the LiveData whose
 * bit, or the model or full-refresh bit, is set, then updates the matching views. The click
 * listener object is created once and reused.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel;
import app.ui.common.ImageViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentBasicRecipeBindingImpl extends BasicRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView badgeView;
    // One bit per observed value or variable whose bindings must be re-evaluated.
    private long mDirtyFlags;
    @Nullable
    private BasicRecipeClickListener mClickListener;

    static {
        sIncludes = null;
        // Views with ids but no bindings, mapped to their index in the bindings array.
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.toolbar, 5);
        FragmentBasicRecipeBindingImpl.sViewsWithIds.put(ViewIds.scrollView, 6);
        FragmentBasicRecipeBindingImpl.sViewsWithIds.put(ViewIds.basicRecipeList, 7);
        FragmentBasicRecipeBindingImpl.sViewsWithIds.put(ViewIds.basicRecipeSecondList, 8);
    }

    /**
     * Nine slots: five bound views at indices 0 to 4 and four id-only views at 5 to 8.
     */
    public FragmentBasicRecipeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, FragmentBasicRecipeBindingImpl.sIncludes, FragmentBasicRecipeBindingImpl.sViewsWithIds));
    }

    private FragmentBasicRecipeBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes four observer slots and the views at indices 6, 2, 8, 7 and 5 to the base class,
        // in the order its constructor expects.
        super(bindingComponent, root, 4, (NestedScrollView) bindings[6], (AppCompatImageView) bindings[2], (RecyclerView) bindings[8],
                (RecyclerView) bindings[7], (Toolbar) bindings[5]);
        this.mDirtyFlags = -1L;
        this.headerImage.setTag((Object) null);
        (this.rootView = (CoordinatorLayout) bindings[0]).setTag((Object) null);
        (this.headerLayout = (LinearLayout) bindings[1]).setTag((Object) null);
        (this.nameView = (TextView) bindings[3]).setTag((Object) null);
        (this.badgeView = (TextView) bindings[4]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each onChange handler accepts only field id 0, sets its slot's bit and returns true so the
     * base class rebinds; this one serves slot 0, the photo URL.
     */
    private boolean onChangeImages(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 3, the introduction text, with bit 0x8.
     */
    private boolean onChangeCount(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 2, the introduction visibility, with bit 0x4.
     */
    private boolean onChangeUrls(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 1, the title, with bit 0x2.
     */
    private boolean onChangeTitle(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Maps each observer slot to its handler, matching the slot numbers passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeImages((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeTitle((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeUrls((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeCount((LiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 153 is the only variable id this layout accepts.
        if (153 == variableId) {
            this.setViewModel((BasicRecipeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final BasicRecipeViewModel viewModel) {
        // Bit 0x10 is in every model-driven mask (0x31, 0x32, 0x34, 0x30, 0x38), so a new model
        // refreshes all those views and re-registers all four LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final BasicRecipeViewModel viewModel = this.viewModel;

        // 0x3F covers all six bits, and each inner mask is one slot bit plus 0x10 and 0x20; for
        // example, a title change alone (0x2) runs only the 0x32 blocks.
        final long dirtyFlags2 = dirtyFlags & 0x3F;
        String name = null;
        KinuPhotoGeometry headerImageGeometry = null;
        int nameVisibility = 0;
        PhotoUrls headerImageUrl = null;
        View.OnClickListener viewModelOpenRecipeAndroidViewViewOnClickListener = null;
        String subtitle = null;
        if (dirtyFlags2 != 0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<PhotoUrls> headerImageUrlLiveData = null;
                if (viewModel != null) {
                    headerImageUrlLiveData = viewModel.getRecipePhotoUrlLiveData();
                    // Geometry comes from a plain getter read alongside the photo URL LiveData; it
                    // is not observed itself, so a change to it alone triggers no rebind.
                    headerImageGeometry = viewModel.getPhotoHeightGeometry();
                }
                // Passing null when the model is null unregisters slot 0.
                this.updateLiveDataRegistration(0, headerImageUrlLiveData);
                headerImageUrl = ((headerImageUrlLiveData != null) ? headerImageUrlLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<String> nameLiveData = null;
                if (viewModel != null) {
                    nameLiveData = viewModel.getRecipeTitleLiveData();
                }
                this.updateLiveDataRegistration(1, nameLiveData);
                name = ((nameLiveData != null) ? nameLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<Integer> nameVisibilityLiveData = null;
                if (viewModel != null) {
                    nameVisibilityLiveData = viewModel.getRecipeShortIntroductionVisibilityLiveData();
                }
                this.updateLiveDataRegistration(2, nameVisibilityLiveData);
                // A null visibility unboxes to 0, which is View.VISIBLE.
                nameVisibility = ViewDataBinding.safeUnbox((nameVisibilityLiveData != null) ? nameVisibilityLiveData.getValue() : null);
            }
            // The listener is built only with a non-null model; otherwise it stays null and the
            // header's click listener is cleared below.
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                BasicRecipeClickListener mClickListener = this.mClickListener;
                // One listener instance is kept in mClickListener and re-pointed at each new model
                // instead of being allocated on every pass.
                if (mClickListener == null) {
                    mClickListener = new BasicRecipeClickListener();
                    this.mClickListener = mClickListener;
                }
                viewModelOpenRecipeAndroidViewViewOnClickListener = mClickListener.withViewModel(viewModel);
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData<String> subtitleLiveData = null;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getRecipeShortIntroductionLiveData();
                }
                this.updateLiveDataRegistration(3, subtitleLiveData);
                subtitle = ((subtitleLiveData != null) ? subtitleLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // Photo and geometry are reloaded together for bit 0x1, a new model or a full refresh;
            // the four trailing arguments are null.
            ImageViewUtilsKt.loadPhoto(this.headerImage, headerImageUrl, headerImageGeometry, null, null, null, null);
        }
        // Depends on no variable, so the root's insets are applied only on a full refresh (bit
        // 0x20), with only the third boolean flag true.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootView, false, false, true, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.headerLayout.setOnClickListener(viewModelOpenRecipeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.badgeView, subtitle);
        }
        // The badge's visibility follows slot 2 while its text follows slot 3, so each updates on
        // its own.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.badgeView.setVisibility(nameVisibility);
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
            // Bit 0x20 alone selects every apply block, including the insets block that no other
            // bit reaches.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Forwards header clicks, with the clicked view, to the model's openRecipe.
     */
    public static class BasicRecipeClickListener implements View.OnClickListener {
        private BasicRecipeViewModel viewModel;

        /**
         * Stores the model and returns itself, or null for a null model so the caller installs no
         * listener.
         */
        public BasicRecipeClickListener withViewModel(final BasicRecipeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Relies on withViewModel having stored a non-null model; executeBindings only calls
            // it with one.
            this.viewModel.openRecipe(arg0);
        }
    }
}
