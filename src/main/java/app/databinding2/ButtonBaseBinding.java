/*
 * Abstract binding base that holds one button view plus protected slots for a Boolean value and a
 * click listener, which subclasses store and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    protected Boolean booleanValue;

    protected View.OnClickListener clickListener;

    @NonNull
    public final AppCompatButton button;

    protected ButtonBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatButton button
    ) {
        // The local field count is passed up so the base can size its table of observable
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
