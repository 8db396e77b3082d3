/*
 * Declares a binding for a clickable layout that exposes one container view and two variables, a
 * text and a click listener, which a generated subclass stores in the protected fields and binds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableViewBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected String mText;
    public final View container;

    protected ClickableViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setText(String text);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
