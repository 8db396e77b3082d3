/*
 * Abstract data-binding base that exposes an icon view and an ExoPlayer PlayerView.
 * IconPlayerBinding and IconPlayerLayoutBinding extend it and fill both fields from the views they
 * map out of their layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class IconPlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final SyrerenIcon icon;
    @NonNull
    public final PlayerView playerView;

    protected IconPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SyrerenIcon icon, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.playerView = playerView;
    }
}
