/*
 * Holds the title view and the flag and text values that ArticleNoticeBinding's setters write and
 * its executeBindings reads; the view arrives already found from the layout.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleTitleBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    protected boolean mFlag;
    protected java.lang.String mText;

    protected ArticleTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
