/*
 * Abstract layout state exposing the current item, item count and per-item offsets, viewport
 * bounds, reversal and scrollability, plus calculateSnapOffset, which turns a velocity, a decay
 * spec and an offset into an int.
 */
package app.ui.snapper;

import androidx.compose.animation.core.DecayAnimationSpec;

public abstract class SnapperLayoutState {
    public abstract SnapperLayoutItemInfo getCurrentItem();

    public abstract boolean canScroll();

    public abstract int calculateSnapOffset(float velocity, DecayAnimationSpec<Float> decayAnimationSpec, float offset);

    public abstract int getItemCount();

    public abstract int getItemOffset(int index);

    public abstract int getViewportEnd();

    public abstract int getViewportStart();

    public abstract boolean isReversed();
}
