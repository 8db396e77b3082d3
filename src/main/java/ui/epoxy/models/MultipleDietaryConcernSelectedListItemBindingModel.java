/*
 * Binds a name and a click listener into an Epoxy list row's data-binding layout: label and
 * onClick store them, and a bind pushes them into the layout's name and onClick variables. A full
 * bind sets both and throws if the layout lacks either. A rebind from an earlier model of this
 * type sets only what changed. equals and hashCode compare the same way as that rebind, name by
 * value and onClick by whether it is set, so Epoxy's diffing and the partial rebind agree on what
 * a change is.
 */
package ui.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MultipleDietaryConcernSelectedListItemBindingModel extends DataBindingEpoxyModel
		implements
			GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
			MultipleDietaryConcernSelectedListItemModelBuilder {
	/**
	 * handlePostBind calls visibilityListener after each bind and unbind calls boundListener; each
	 * is skipped while null.
	 */
	private OnModelBoundListener<MultipleDietaryConcernSelectedListItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	private OnModelUnboundListener<MultipleDietaryConcernSelectedListItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

	private String name;
	private View.OnClickListener onClick;

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
		// setVariable returns false when the layout declares no such variable. name is checked
		// first, so a layout missing it throws before onClick is ever set.
		if (!binding.setVariable(BR.name, name)) {
			throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
		if (!binding.setVariable(BR.onClick, onClick)) {
			throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
		}
	}

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		// A null previous model fails instanceof too, so it also gets the full bind with its
		// checks.
		if (!(previousModel instanceof MultipleDietaryConcernSelectedListItemBindingModel)) {
			setDataBindingVariables(binding);
			return;
		}
		MultipleDietaryConcernSelectedListItemBindingModel that = (MultipleDietaryConcernSelectedListItemBindingModel) previousModel;

		// Example: previous name "Nuts", new name "Nuts" sets nothing; new name null after "Nuts"
		// sets null. setVariable results are ignored on this path, so a missing variable doesn't
		// throw here.
		if (name != null ? !name.equals(that.name) : that.name != null) {
			binding.setVariable(BR.name, name);
		}

		// The click listener is only compared by whether it is set.
		if ((onClick == null) != (that.onClick == null)) {
			// So replacing one non-null listener with another sets nothing on this path; only a
			// change to or from null does.
			binding.setVariable(BR.onClick, onClick);
		}
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
		// The base unbind runs first, and only then is the listener told.
		super.unbind(holder);
		if (boundListener != null) {
			boundListener.onModelUnbound(this, holder);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public MultipleDietaryConcernSelectedListItemBindingModel label(String name) {
		// onMutation runs before the field changes, which lets Epoxy reject the change if this
		// model was already added to a controller; onClick below works the same way.
		onMutation();
		this.name = name;
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MultipleDietaryConcernSelectedListItemBindingModel onClick(
			View.OnClickListener onClick) {
		onMutation();
		this.onClick = onClick;
		return this;
	}

	@Override
	public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
			int position) {
		// The listener runs before the validation below, so a listener that mutates this model
		// makes that check fail.
		if (visibilityListener != null) {
			visibilityListener.onModelBound(this, holder, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@SuppressWarnings("unchecked")
	@Override
	public MultipleDietaryConcernSelectedListItemBindingModel id(long id) {
		super.id(id);
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MultipleDietaryConcernSelectedListItemBindingModel numbers(Number... value) {
		// Hands every value to the base id(Number...) overload, which derives one id from all of
		// them.
		super.id(value);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MultipleDietaryConcernSelectedListItemBindingModel)) return false;
		if (!super.equals(o)) return false;
		MultipleDietaryConcernSelectedListItemBindingModel that = (MultipleDietaryConcernSelectedListItemBindingModel) o;
		if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
		if ((boundListener == null) != (that.boundListener == null)) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if ((onClick == null) != (that.onClick == null)) return false;

		return true;
	}

	@Override
	public void addTo(EpoxyController state) {
		super.addTo(state);
		addWithDebugValidation(state);
	}

	@Override
	public int hashCode() {
		// javaLangObjectHash and paddingHash are always 0, so those two steps only multiply by 31.
		// The listeners and onClick add 1 or 0 by null-ness, matching equals.
		int _result = super.hashCode();
		_result = 31 * _result + (visibilityListener != null ? 1 : 0);
		_result = 31 * _result + (boundListener != null ? 1 : 0);
		int javaLangObjectHash = 0;
		_result = 31 * _result + javaLangObjectHash;
		int paddingHash = 0;
		_result = 31 * _result + paddingHash;
		_result = 31 * _result + (name != null ? name.hashCode() : 0);
		_result = 31 * _result + (onClick != null ? 1 : 0);
		return _result;
	}

	@Override
	protected int getDefaultLayout() {
		return LayoutRes.layoutRes7;
	}

	@Override
	public String toString() {
		return "MultipleDietaryConcernSelectedListItemBindingModel_{"
				+ "name=" + name
				+ ", onClick=" + onClick
				+ "}"
				+ super.toString();
	}
}
