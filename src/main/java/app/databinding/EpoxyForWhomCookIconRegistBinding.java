/*
 * Abstract binding that keeps a profile icon and a click listener as protected, nullable state for
 * a subclass to push into its views; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectController;

public abstract class EpoxyForWhomCookIconRegistBinding extends ViewDataBinding {

	// view model
	@Nullable
	protected ProfileIconSelectController.ProfileIcon viewModel;
	@Nullable
	protected View.OnClickListener clickListener;

	protected EpoxyForWhomCookIconRegistBinding(Object bindingComponent, View root, int localFieldCount
	) {
		super(bindingComponent, root, localFieldCount
		);
	}
}
