/*
 * Base for two-option bindings: handles for the two option texts and their container, plus the
 * checked flag and one click listener per option, which subclasses such as CheckedActionBinding
 * store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TwoOptionBinding extends ViewDataBinding {
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.LinearLayout container;

    /**
     * A boxed Boolean, so it may be null; CheckedActionBinding treats null as false.
     */
    protected Boolean mChecked;
    protected View.OnClickListener firstClickListener;
    protected View.OnClickListener secondClickListener;


    protected TwoOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView firstText,
        android.widget.TextView secondText, android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }
}
