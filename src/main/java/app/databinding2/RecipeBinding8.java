/*
 * Binds a recipe screen from a view model: thumbnail and avatar photos, the title text, the
 * ingredients list's visibility, and the video player's visibility and video. Six LiveData values
 * are observed in slots 0 to 5, each setting its own dirty bit from 0x1 to 0x20; setting the view
 * model sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits and
 * re-reads only the LiveData whose bit, 0x40 or 0x80 is set. It then re-registers each observer it
 * re-read and writes just the matching views.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.data.model.Video;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.media.video.VideoPlayerView;
import app.ui.common.ImageViewUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecipeBinding8 extends RecipeBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final ImageView thumbnailView;
    @NonNull
    private final TextView titleView;
    @Nullable
    private final LinearLayout root;
    // One bit per observed value or variable whose bindings must be re-evaluated.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views with ids but no bindings, mapped to their index in the bindings array.
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.recipeLabel, 6);
        RecipeBinding8.sViewsWithIds.put(ViewIds.recipeList, 7);
        RecipeBinding8.sViewsWithIds.put(ViewIds.recipeImage, 8);
    }

    /**
     * Nine slots: bound views at indices 0 to 5 and id-only views at 6 to 8 (label, list and
     * image).
     */
    public RecipeBinding8(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, RecipeBinding8.sIncludes, RecipeBinding8.sViewsWithIds));
    }

    private RecipeBinding8(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes six observer slots and the views at indices 8, 2, 7, 6 and 1 to the base class,
        // in the order its constructor expects.
        super(bindingComponent, root, 6, (ImageView) bindings[8], (RecyclerView) bindings[2], (RecyclerView) bindings[7],
                (TextView) bindings[6], (VideoPlayerView) bindings[1]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x80.
        this.mDirtyFlags = -1L;
        (this.root = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.avatarImage = (CircleImageView) bindings[3]).setTag((Object) null);
        (this.titleView = (TextView) bindings[4]).setTag((Object) null);
        (this.thumbnailView = (ImageView) bindings[5]).setTag((Object) null);
        // Views handed to the base class also have their layout tags cleared here.
        this.ingredientsList.setTag((Object) null);
        this.videoPlayer.setTag((Object) null);
        // root here is the constructor parameter, which shadows the LinearLayout field of the same
        // name.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each handler accepts only field id 0 and sets one bit; following the switch in
     * onFieldChange, slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8, slot 4
     * sets 0x10 and slot 5 sets 0x20. This one serves slot 1, the title.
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

    /**
     * Serves slot 5, the avatar URLs.
     */
    private boolean onChangeGeometry(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 0, the thumbnail URLs.
     */
    private boolean onChangeUrls(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 2, the show-ingredients flag.
     */
    private boolean onChangeCount(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 4, the video.
     */
    private boolean onChangeFavorite(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 3, the video visibility.
     */
    private boolean onChangeVisibility(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeUrls((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeTitle((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeCount((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeVisibility((LiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeFavorite((LiveData) object, fieldId);
            }
            case 5: {
                return this.onChangeGeometry((LiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            this.setViewModel((RecipeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask in executeBindings, so a new model re-reads all six LiveData and
     * rewrites every bound view.
     */
    public void setViewModel(@Nullable final RecipeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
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

        final RecipeViewModel viewModel = this.viewModel;
        // Example: a title change alone gives 0x2, so only the 0xC2 blocks run, re-reading the
        // title LiveData and updating titleView.
        final long dirtyFlags2 = dirtyFlags & 0xFF;
        String title = null;
        Video video = null;
        int ingredientsVisibility = 0;
        int videoVisibility = 0;
        PhotoUrls photoUrls = null;
        KinuPhotoGeometry photoGeometry = null;
        KinuPhotoGeometry avatarGeometry = null;
        PhotoUrls avatarUrls = null;
        if (dirtyFlags2 != 0L) {
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                LiveData<PhotoUrls> urls = null;
                if (viewModel != null) {
                    urls = viewModel.getThumbnailUrls();
                    // Thumbnail geometry is a plain getter read with the URLs; it is not observed,
                    // so a change to it alone triggers no rebind.
                    photoGeometry = viewModel.getThumbnailGeometry();
                }
                // A null LiveData, as with a null model, unregisters slot 0.
                this.updateLiveDataRegistration(0, urls);
                photoUrls = ((urls != null) ? urls.getValue() : null);
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                }
                this.updateLiveDataRegistration(1, titleLiveData);
                title = ((titleLiveData != null) ? titleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                LiveData<Boolean> favoriteLiveData = null;
                if (viewModel != null) {
                    favoriteLiveData = viewModel.getShowIngredients();
                }
                this.updateLiveDataRegistration(2, favoriteLiveData);
                final Boolean value = (favoriteLiveData != null) ? favoriteLiveData.getValue() : null;
                // A null flag counts as false, hiding the list (GONE, 8); true shows it (VISIBLE,
                // 0).
                final boolean boxedFavorite = ViewDataBinding.safeUnbox(value);
                if ((dirtyFlags & 0xC4L) != 0x0L) {
                    if (boxedFavorite) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (boxedFavorite) {
                    ingredientsVisibility = 0;
                } else {
                    ingredientsVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                LiveData<Integer> visibilityLiveData = null;
                if (viewModel != null) {
                    visibilityLiveData = viewModel.getVideoVisibility();
                }
                this.updateLiveDataRegistration(3, visibilityLiveData);
                // A null visibility unboxes to 0, View.VISIBLE, so the player shows until the
                // LiveData holds another value.
                videoVisibility = ViewDataBinding.safeUnbox((visibilityLiveData != null) ? visibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                LiveData<Video> videoLiveData = null;
                if (viewModel != null) {
                    videoLiveData = viewModel.getVideo();
                }
                this.updateLiveDataRegistration(4, videoLiveData);
                // The video may be null; it is passed to the player as is.
                video = ((videoLiveData != null) ? videoLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                LiveData<PhotoUrls> avatarUrlsData = null;
                if (viewModel != null) {
                    // Avatar geometry is read by a plain getter whenever this block runs, that is
                    // for bit 0x20, 0x40 or 0x80.
                    avatarGeometry = viewModel.getAvatarGeometry();
                    avatarUrlsData = viewModel.getAvatarUrls();
                }
                this.updateLiveDataRegistration(5, avatarUrlsData);
                avatarUrls = ((avatarUrlsData != null) ? avatarUrlsData.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xE0L) != 0x0L) {
            // The four trailing loadPhoto arguments are null, as for the thumbnail.
            ImageViewUtilsKt.loadPhoto(this.avatarImage, avatarUrls, avatarGeometry, null, null, null, null);
        }

        if ((dirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0xC1L) != 0x0L) {
            ImageViewUtilsKt.loadPhoto(this.thumbnailView, photoUrls, photoGeometry, null, null, null, null);
        }

        if ((dirtyFlags & 0xC4L) != 0x0L) {
            this.ingredientsList.setVisibility(ingredientsVisibility);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            // Visibility and video come from separate slots (3 and 4) and are applied
            // independently; when both are dirty, visibility is set before the video.
            this.videoPlayer.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.videoPlayer.setVideo(video);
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
            // Bit 0x80 alone satisfies every apply mask, so the next pass writes all views.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
}
