/*
 * Abstract base holding the summary layout's two text views. It also holds the four values a
 * subclass's setters store for binding: two strings, a visibility boolean and a nullable Integer
 * count.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleSummaryBindingBase extends ViewDataBinding {
    public final TextView primaryView;
    public final TextView secondaryView;
    protected String secondaryText;
    protected String primaryText;
    protected boolean visible;
    protected Integer count;

    protected ArticleSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView primaryView, TextView secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

}
