/*
 * Abstract data-binding base that pairs a SyrerenText view with a plain TextView, both final and
 * set by the constructor. It also holds a protected click listener for a subclass to assign and
 * bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenText;

public abstract class SyrerenTextBinding extends ViewDataBinding {
    @NonNull
    public final SyrerenText syrerenText;
    @NonNull
    public final TextView textView;

    protected android.view.View.OnClickListener clickListener;

    protected SyrerenTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyrerenText syrerenText
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syrerenText = syrerenText;
        this.textView = textView;
    }

}
