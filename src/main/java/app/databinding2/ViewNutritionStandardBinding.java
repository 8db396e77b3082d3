/*
 * Exposes the title, progress bar, value, unit, min and max views of a nutrition standard row, and
 * keeps four text variables in protected fields. No setters or bind logic appear here, so a
 * subclass decides which text goes to which view and how the progress bar is driven.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNutritionStandardBinding extends ViewDataBinding {
    public final TextView maxView;
    public final TextView minView;
    public final ProgressBar progressBar;
    protected String mFirstText;
    protected String mFourthText;
    public final TextView titleView;
    public final TextView unitView;
    protected String mSecondText;
    protected String mThirdText;
    public final TextView valueView;

    protected ViewNutritionStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ProgressBar progressBar, TextView valueView, TextView unitView
        , TextView minView, TextView maxView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.valueView = valueView;
        this.unitView = unitView;
        this.minView = minView;
        this.maxView = maxView;
    }
}
