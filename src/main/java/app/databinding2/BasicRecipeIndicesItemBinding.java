/*
 * Base binding for a layout that exposes no views as fields and holds one bindable
 * BasicRecipeIndicesItemViewModel reference in mViewModel, which subclasses set and read.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndicesItemViewModel;

public abstract class BasicRecipeIndicesItemBinding extends ViewDataBinding {
    @Bindable
    protected BasicRecipeIndicesItemViewModel mViewModel;

    protected BasicRecipeIndicesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
