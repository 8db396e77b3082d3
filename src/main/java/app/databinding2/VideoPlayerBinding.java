/*
 * Binds a video player view to a recipe view model and a click listener. The view model exposes
 * two LiveData values, the video in observable slot 0 and the visibility in slot 1; their changes,
 * setViewModel, setClickListener and invalidateAll each set their own dirty bit. executeBindings
 * consumes the bits under the lock and uses masks to touch only the player properties that depend
 * on what changed, so a new click listener alone never rereads the LiveData.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.Video;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.media.video.VideoPlayerView;

public class VideoPlayerBinding extends RecipePlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 video, 2 visibility, 4 view model, 8 click listener, 16 invalidate all.
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only fieldId 0 sets bit 2 and requests a rebind; other ids are ignored.
     */
    private boolean onVisibilityChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onVideoChanged(LiveData<Video> liveData, int fieldId) {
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
        // Slots match the indices passed to updateLiveDataRegistration: 0 is the video and 1 the
        // visibility.
        switch (localFieldId) {
            case 0:
                return onVideoChanged((LiveData) observable, fieldId);
            case 1:
                return onVisibilityChanged((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 153 sets the view model and 151 the click listener; any other id returns false.
        if (153 == variableId) {
            setViewModel((RecipeViewModel) variable);
        } else if (151 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecipeViewModel object = this.mViewModel;
        android.view.View.OnClickListener onClickListener = this.mClickListener;
        int i = 0;
        Video video = null;
        // 23 is 16|4|2|1, every bit that needs the view model's LiveData; 21 is 16|4|1 for the
        // video and 22 is 16|4|2 for the visibility.
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                LiveData videoData = object != null ? object.getVideo() : null;
                // Re-registers the observer on the current video LiveData; a null view model
                // registers null.
                this.updateLiveDataRegistration(0, videoData);
                if (videoData != null) {
                    video = (Video) videoData.getValue();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                LiveData visibilityData = object != null ? object.getVideoVisibility() : null;
                this.updateLiveDataRegistration(1, visibilityData);
                // A null view model or an unset value unboxes to 0, which equals View.VISIBLE.
                i = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer) visibilityData.getValue() : null);
            }
        }
        // Example: only the visibility LiveData emits, so the flags are 2; 2 & 22 = 2 applies the
        // visibility, while 2 & 21 = 0 and 2 & 24 = 0 leave the video and listener alone.
        if (!((dirtyFlags & 22) == 0)) {
            this.videoPlayer.setVisibility(i);
        }
        if (!((dirtyFlags & 21) == 0)) {
            this.videoPlayer.setVideo(video);
        }
        // 24 is 16|8: the listener is reapplied on invalidate all or setClickListener, never on a
        // view model change.
        if (!((dirtyFlags & 24) == 0)) {
            this.videoPlayer.setOnClickListener(onClickListener);
        }
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 captured views: the root and the player.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for each LiveData value.
        super(bindingComponent, root, 2, (VideoPlayerView) bindings[1]);
        mDirtyFlags = -1;
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 passes all four masks, so the first pass sets the visibility, video and
            // listener.
            mDirtyFlags = 16;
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
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
}
