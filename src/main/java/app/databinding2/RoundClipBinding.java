/*
 * Abstract data-binding base that keeps five TextViews and one RoundClipFrameLayout from its
 * layout as final fields; it holds no variables and offers no inflate or bind helpers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class RoundClipBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final RoundClipFrameLayout frameLayout;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    /**
     * The frameLayout argument comes third, between secondText and thirdText; the five TextView
     * arguments share a type, so only their position decides which field each one lands in.
     */
    protected RoundClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , RoundClipFrameLayout frameLayout
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.frameLayout = frameLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

}
