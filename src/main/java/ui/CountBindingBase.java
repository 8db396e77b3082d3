/*
 * Holds one view and two int values. ViewCountBinding's setters write mIndex and mOffset, and its
 * executeBindings passes them on as the view's height and background color.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountBindingBase extends ViewDataBinding {

    @NonNull
    public final android.view.View rootView;

    protected int mIndex;
    protected int mOffset;

    protected CountBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
