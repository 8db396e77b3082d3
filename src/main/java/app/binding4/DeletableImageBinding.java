/*
 * Keeps one deletable image's views fixed at construction next to two visibility ints. The
 * subclass's setters write those ints and the getters here read them back unchanged. This class
 * only holds the values and never applies them to a view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Binding for one deletable image: the image and the primary icon, with two int visibility
 * variables (primary and secondary).
 */
public abstract class DeletableImageBinding extends ViewDataBinding {
    @NonNull
    public final SyrerenIcon mPrimaryIcon;
    @NonNull
    public final ImageView imageView;

    /**
     * Neither field is set here, so both start at 0, which equals View.VISIBLE, until a subclass
     * setter runs.
     */
    protected int mPrimaryVisibility;
    protected int mSecondaryVisibility;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged, and the two views are stored as
     * given.
     */
    protected DeletableImageBinding(final Object bindingComponent, final View root, final int localFieldCount, final SyrerenIcon primaryIcon, final ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.mPrimaryIcon = primaryIcon;
        this.imageView = imageView;
    }

    public abstract void setPrimaryVisibility(final int primaryVisibility);

    public int getPrimaryVisibility() {
        return mPrimaryVisibility;
    }

    public abstract void setSecondaryVisibility(final int secondaryVisibility);

    public int getSecondaryVisibility() {
        return mSecondaryVisibility;
    }
}
