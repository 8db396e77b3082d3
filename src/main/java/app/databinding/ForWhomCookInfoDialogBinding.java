/*
 * Abstract binding for the info dialog layout that holds a nullable view model for subclasses and
 * offers static inflate helpers. Callers inflate through LayoutIds.dialog_for_whom_cook_info and
 * then hand over the view model with setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.models.LayoutIds;

import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookInfoDialogViewModel;

public abstract class ForWhomCookInfoDialogBinding extends ViewDataBinding {

	// view model
	@Nullable
	protected ForWhomCookInfoDialogViewModel viewModel;

	protected ForWhomCookInfoDialogBinding(Object bindingComponent, View root, int localFieldCount
	) {
		super(bindingComponent, root, localFieldCount
		);
	}

	@NonNull
	public static ForWhomCookInfoDialogBinding inflate(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null binding component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ForWhomCookInfoDialogBinding inflate(@NonNull LayoutInflater inflater
			, @Nullable ViewGroup root, boolean attachToRoot
			, @Nullable Object bindingComponent) {
		// inflateInternal inflates the dialog layout and returns the binding created for it. The
		// cast assumes that binding is a subclass of this type; if it is not, a ClassCastException
		// is thrown.
		return (ForWhomCookInfoDialogBinding) inflateInternal(inflater, LayoutIds.dialog_for_whom_cook_info
				, root, attachToRoot, bindingComponent);
	}

	public abstract void setViewModel(@Nullable ForWhomCookInfoDialogViewModel ViewModel);
}
