/*
 * Abstract data-binding base holding the single TextView of its layout, which a subclass
 * constructor passes in and a final, non-null field keeps; it has no variables and no inflate
 * helpers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewKonafuuniCopyrightItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected EpoxyViewKonafuuniCopyrightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
