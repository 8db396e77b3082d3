/*
 * Declares the four views of the list item and the three variables that
 * SyokujinokihonItemBinding's setters write and that its executeBindings and click callback read.
 * The views arrive already found from the layout and are exposed as final fields. mFavorite is a
 * Boolean and may be null, which the subclass treats as false.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticle;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SyokujinokihonItemBindingBase extends ViewDataBinding {

    @NonNull
    public final SyrerenIcon iconView;
    @NonNull
    public final android.view.View rootView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView numberView;

    protected SyokujinokihonArticle mArticle;
    protected java.lang.Boolean mFavorite;
    protected ArticleViewModel mViewModel;

    protected SyokujinokihonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SyrerenIcon iconView, android.view.View rootView, android.widget.TextView titleView
        , android.widget.TextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootView = rootView;
        this.titleView = titleView;
        this.numberView = numberView;
    }
}
