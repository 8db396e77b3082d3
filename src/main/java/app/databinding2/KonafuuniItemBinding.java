/*
 * Declares a list item binding that exposes no views, only protected Konafuuni item and click
 * listener fields for a generated subclass to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;

public abstract class KonafuuniItemBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected Konafuuni mItem;

    protected KonafuuniItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
