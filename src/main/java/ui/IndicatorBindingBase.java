/*
 * Exposes the CircleIndicator2 that IndicatorBinding finds by id in its layout, so callers can
 * reach the indicator through the binding.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator2;

public abstract class IndicatorBindingBase extends ViewDataBinding {

    @NonNull
    public final CircleIndicator2 indicatorView;

    protected IndicatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircleIndicator2 indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }
}
