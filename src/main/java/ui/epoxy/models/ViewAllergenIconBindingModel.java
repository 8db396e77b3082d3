/*
 * Binds six values into an Epoxy list item's data-binding layout. name, key, geometry and
 * photoUrls go into the text, subtitle, geometry and photoUrls variables, and viewModel and
 * isSelected go into viewModel and data. Each chainable setter calls onMutation before it stores a
 * value. A full bind sets all six in order and throws at the first variable the layout lacks. A
 * rebind from an earlier model of this type sets only changed values, using the same comparisons
 * as equals and hashCode: the four data values by equals, and viewModel, isSelected and both
 * listeners by whether they are null.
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

public class ViewAllergenIconBindingModel extends DataBindingEpoxyModel
		implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
	/**
	 * handlePostBind calls visibilityListener after each bind and unbind calls boundListener; each
	 * is skipped while null.
	 */
	private OnModelBoundListener<ViewAllergenIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	private OnModelUnboundListener<ViewAllergenIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

	private java.lang.String name;
	private java.lang.String key;
	private com.lorderel.android.data.model.KinuPhotoGeometry geometry;
	private com.lorderel.android.data.model.PhotoUrls photoUrls;
	private com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel viewModel;
	/**
	 * A raw LiveData: its element type isn't checked here, and the layout's data variable receives
	 * the LiveData object itself.
	 */
	private androidx.lifecycle.LiveData isSelected;

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// The model and layout names differ (name fills text, key fills subtitle, isSelected fills
		// data). Order matters because a missing variable throws before any later one is set.
		if (!binding.setVariable(BR.text, name)) {
			throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.subtitle, key)) {
			throw new IllegalStateException("The attribute key was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.geometry, geometry)) {
			throw new IllegalStateException("The attribute geometory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.photoUrls, photoUrls)) {
			throw new IllegalStateException("The attribute photoUrls was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.viewModel, viewModel)) {
			throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.data, isSelected)) {
			throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// A null or differently typed previous model gets the full bind, with its checks.
		if (!(previousModel instanceof ViewAllergenIconBindingModel)) {
			setDataBindingVariables(binding);
			return;
		}
		ViewAllergenIconBindingModel that = (ViewAllergenIconBindingModel) previousModel;

		// Example: previous name "Egg" and key "a", new name "Egg" and key "b": only subtitle is
		// set. setVariable results are ignored on this path, so a missing variable doesn't throw
		// here.
		if (name != null ? !name.equals(that.name) : that.name != null) {
			binding.setVariable(BR.text, name);
		}

		if (key != null ? !key.equals(that.key) : that.key != null) {
			binding.setVariable(BR.subtitle, key);
		}

		// geometry and photoUrls rely on their own equals. The same instance, or null on both
		// sides, skips the set.
		if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
			binding.setVariable(BR.geometry, geometry);
		}

		if (photoUrls != null ? !photoUrls.equals(that.photoUrls) : that.photoUrls != null) {
			binding.setVariable(BR.photoUrls, photoUrls);
		}

		// The view model and the LiveData are only compared by whether they are set.
		if ((viewModel == null) != (that.viewModel == null)) {
			binding.setVariable(BR.viewModel, viewModel);
		}

		// So a different non-null LiveData or view model replacing an earlier one sets nothing
		// here.
		if ((isSelected == null) != (that.isSelected == null)) {
			binding.setVariable(BR.data, isSelected);
		}
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		super.unbind(holder);
		if (boundListener != null) {
			boundListener.onModelUnbound(this, holder);
		}
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel geometry(
			com.lorderel.android.data.model.KinuPhotoGeometry geometry) {
		// Calling onMutation first lets Epoxy reject the change if this model is already added to
		// a controller. The other field setters below follow the same pattern.
		onMutation();
		this.geometry = geometry;
		return this;
	}

	@Override
	public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		if (visibilityListener != null) {
			visibilityListener.onModelBound(this, holder, position);
		}
		// Checked after the listener runs, so a listener that changes this model makes the check
		// fail.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ViewAllergenIconBindingModel id(long id) {
		super.id(id);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel stringId(CharSequence value) {
		// Hands the CharSequence to the base id overload, which turns it into the numeric id, so
		// equal strings give equal ids.
		super.id(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel isSelected(androidx.lifecycle.LiveData isSelected) {
		onMutation();
		this.isSelected = isSelected;
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel key(java.lang.String key) {
		onMutation();
		this.key = key;
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel name(java.lang.String name) {
		onMutation();
		this.name = name;
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel visibilityListener(
			OnModelBoundListener<ViewAllergenIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener) {
		// The listener's null-ness is part of equals and hashCode, so setting it is a state change
		// and belongs before the model is added.
		onMutation();
		this.visibilityListener = visibilityListener;
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel photoUrls(
			com.lorderel.android.data.model.PhotoUrls photoUrls) {
		onMutation();
		this.photoUrls = photoUrls;
		return this;
	}

	@SuppressWarnings("unchecked")
	public ViewAllergenIconBindingModel viewModel(
			com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel viewModel) {
		onMutation();
		this.viewModel = viewModel;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ViewAllergenIconBindingModel)) return false;
		if (!super.equals(o)) return false;
		ViewAllergenIconBindingModel that = (ViewAllergenIconBindingModel) o;
		if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
		if ((boundListener == null) != (that.boundListener == null)) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (key != null ? !key.equals(that.key) : that.key != null) return false;
		if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) return false;
		if (photoUrls != null ? !photoUrls.equals(that.photoUrls) : that.photoUrls != null) return false;
		if ((viewModel == null) != (that.viewModel == null)) return false;
		// These comparisons match hashCode field for field, which keeps equal models hashing alike
		// for Epoxy's diffing.
		if ((isSelected == null) != (that.isSelected == null)) return false;

		return true;
	}

	@Override
	public void addTo(EpoxyController state) {
		super.addTo(state);
		addWithDebugValidation(state);
	}

	@Override
	public int hashCode() {
		int _result = super.hashCode();
		_result = 31 * _result + (visibilityListener != null ? 1 : 0);
		_result = 31 * _result + (boundListener != null ? 1 : 0);
		// These two locals are fixed at 0 and only add two more factors of 31 to the result.
		int javaLangObjectHash = 0;
		_result = 31 * _result + javaLangObjectHash;
		int paddingHash = 0;
		_result = 31 * _result + paddingHash;
		_result = 31 * _result + (name != null ? name.hashCode() : 0);
		_result = 31 * _result + (key != null ? key.hashCode() : 0);
		_result = 31 * _result + (geometry != null ? geometry.hashCode() : 0);
		_result = 31 * _result + (photoUrls != null ? photoUrls.hashCode() : 0);
		_result = 31 * _result + (viewModel != null ? 1 : 0);
		_result = 31 * _result + (isSelected != null ? 1 : 0);
		return _result;
	}

	@Override
	protected int getDefaultLayout() {
		return LayoutRes.layoutRes9;
	}

	@Override
	public String toString() {
		return "ViewAllergenIconBindingModel_{"
				+ "name=" + name
				+ ", key=" + key
				+ ", geometory=" + geometry
				+ ", photoUrls=" + photoUrls
				+ ", viewModel=" + viewModel
				+ ", isSelected=" + isSelected
				+ "}"
				+ super.toString();
	}
}
