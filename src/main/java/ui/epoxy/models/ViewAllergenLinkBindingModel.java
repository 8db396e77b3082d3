/*
 * Binds a single view model into the viewModel variable of an Epoxy list item's data-binding
 * layout. The view model, like both listeners, enters equals and hashCode only as set or unset. So
 * two models holding different non-null view models compare equal, and a rebind from one to the
 * other sets nothing. Setters call onMutation before storing, so they belong before the model is
 * added to a controller. The validate calls around each bind check for changes after that point.
 */
package ui.epoxy.models;

import com.lorderel.android.data.BR;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ViewAllergenLinkBindingModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * visibilityListener runs in handlePostBind and boundListener in unbind, each only when
	 * non-null.
	 */
	private OnModelBoundListener<ViewAllergenLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	private OnModelUnboundListener<ViewAllergenLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

	private com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel viewModel;

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// Throws when the layout has no viewModel variable; the partial rebind below ignores that
		// result.
		if (!binding.setVariable(BR.viewModel, viewModel)) {
			throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// A null or differently typed previous model falls back to the full bind above.
		if (!(previousModel instanceof ViewAllergenLinkBindingModel)) {
			setDataBindingVariables(binding);
			return;
		}
		ViewAllergenLinkBindingModel that = (ViewAllergenLinkBindingModel) previousModel;

		// The view model is only compared by whether it is set.
		if ((viewModel == null) != (that.viewModel == null)) {
			binding.setVariable(BR.viewModel, viewModel);
		}
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		// The base unbind runs before the listener is told.
		super.unbind(holder);
		if (boundListener != null) {
			boundListener.onModelUnbound(this, holder);
		}
	}

	@Override
	public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		if (visibilityListener != null) {
			visibilityListener.onModelBound(this, holder, position);
		}
		// Checked after the listener runs, so a listener that mutates this model trips the check.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ViewAllergenLinkBindingModel id(long id) {
		super.id(id);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenLinkBindingModel stringId(CharSequence value) {
		// The CharSequence becomes the numeric id through the base overload, so equal strings give
		// equal ids.
		super.id(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenLinkBindingModel visibilityListener(
			OnModelBoundListener<ViewAllergenLinkBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener) {
		onMutation();
		this.visibilityListener = visibilityListener;
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ViewAllergenLinkBindingModel spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		// Delegates to the base class; the override only narrows the return type for chaining.
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenLinkBindingModel viewModel(
			com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel viewModel) {
		onMutation();
		this.viewModel = viewModel;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ViewAllergenLinkBindingModel)) return false;
		if (!super.equals(o)) return false;
		ViewAllergenLinkBindingModel that = (ViewAllergenLinkBindingModel) o;
		if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
		if ((boundListener == null) != (that.boundListener == null)) return false;
		if ((viewModel == null) != (that.viewModel == null)) return false;

		return true;
	}

	@Override
	public void addTo(EpoxyController state) {
		super.addTo(state);
		addWithDebugValidation(state);
	}

	@Override
	public int hashCode() {
		// Example: with both listeners and viewModel null the result is super.hashCode()
		// multiplied by 31 five times; a set viewModel adds 1 in the last step.
		int _result = super.hashCode();
		_result = 31 * _result + (visibilityListener != null ? 1 : 0);
		_result = 31 * _result + (boundListener != null ? 1 : 0);
		int javaLangObjectHash = 0;
		_result = 31 * _result + javaLangObjectHash;
		int paddingHash = 0;
		_result = 31 * _result + paddingHash;
		_result = 31 * _result + (viewModel != null ? 1 : 0);
		return _result;
	}

	@Override
	protected int getDefaultLayout() {
		// Read from LayoutRes on each call, since the field isn't final.
		return LayoutRes.layoutRes10;
	}

	@Override
	public String toString() {
		return "ViewAllergenLinkBindingModel_{"
				+ "viewModel=" + viewModel
				+ "}"
				+ super.toString();
	}
}
