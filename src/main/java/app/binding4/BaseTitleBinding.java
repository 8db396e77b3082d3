/*
 * Holds a title string, the TextView that shows it and the root LinearLayout for TitleBinding.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    /**
     * Written by setTitle and copied into the title view when the title or the all-invalid bit is
     * dirty.
     */
    protected String mTitle;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final LinearLayout mRootLayout;

    protected BaseTitleBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView, final LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        mTitleView = titleView;
        mRootLayout = rootLayout;
    }
}
