/*
 * Base binding for a layout whose only exposed view is a video player. It also holds two bindable
 * slots, a RecipeViewModel and a click listener, and declares no methods apart from the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public abstract class RecipePlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.lorderel.android.media.video.VideoPlayerView videoPlayer;
    @Bindable
    protected RecipeViewModel mViewModel;
    /**
     * Has no setter in this class, so any assignment happens in a subclass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected RecipePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorderel.android.media.video.VideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }

}
