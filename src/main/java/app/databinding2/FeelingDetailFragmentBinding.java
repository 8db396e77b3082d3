/*
 * Base binding for a detail fragment layout with one bindable FeelingDetailViewModel. The static
 * inflate methods create the binding from the layout resource ResourceIds.feelingDetailFragment.
 * Subclasses implement setViewModel, while getViewModel reads mViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel;

public abstract class FeelingDetailFragmentBinding extends ViewDataBinding {
    @Bindable
    protected FeelingDetailViewModel mViewModel;

    protected FeelingDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * How the value is stored is left to the subclass. getViewModel returns the new value only if
     * the subclass writes mViewModel.
     */
    public abstract void setViewModel(@Nullable FeelingDetailViewModel viewModel);

    @Nullable
    public FeelingDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeelingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FeelingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding. The type argument fixes the return type, so a binding of
        // another class would fail at this point.
        return ViewDataBinding.<FeelingDetailFragmentBinding>inflateInternal(inflater,
          ResourceIds.feelingDetailFragment, root, attachToRoot, component);
    }
}
