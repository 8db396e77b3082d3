/*
 * Abstract data-binding base for the text-fields layout. It stores five views in final fields and
 * declares five bindable inputs, which the TextFieldsBinding subclass fills through its setters
 * and reads when binding. The base has no accessors, so access to the inputs goes through
 * subclasses or this package.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBindingBase extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView enabledText;
    @NonNull
    public final TextView encyclopediaHealthContentCount;
    @NonNull
    public final TextView encyclopediaHealthUserRegisterText;
    @NonNull
    public final View space;
    /**
     * mCountText is a String, while mEnabledValue, mCountValue and mSortValue are boxed types that
     * can each be null.
     */
    @Bindable
    protected String mCountText;
    @Bindable
    protected Boolean mEnabledValue;
    @Bindable
    protected String mFooter;
    @Bindable
    protected Integer mCountValue;
    @Bindable
    protected Integer mSortValue;

    protected TextFieldsBindingBase(Object bindingComponent, View root, int localFieldCount
        , View divider, TextView enabledText, TextView encyclopediaHealthContentCount, TextView encyclopediaHealthUserRegisterText, View space) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.enabledText = enabledText;
        this.encyclopediaHealthContentCount = encyclopediaHealthContentCount;
        this.encyclopediaHealthUserRegisterText = encyclopediaHealthUserRegisterText;
        this.space = space;
    }

}
