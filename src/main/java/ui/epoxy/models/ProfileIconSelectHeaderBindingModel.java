/*
 * A data-binding Epoxy model that carries no data of its own: both bind paths set no layout
 * variables. Its identity is its id, the base model's state and whether each listener is set. key
 * and spanSizeOverride forward to the base class and return this for chaining. The validate calls
 * before and after each bind check that the model hasn't changed since it was added to a
 * controller.
 */
package ui.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ProfileIconSelectHeaderBindingModel extends DataBindingEpoxyModel
		implements
			GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
			ProfileIconSelectHeaderModelBuilder {
	private OnModelBoundListener<ProfileIconSelectHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
	private OnModelUnboundListener<ProfileIconSelectHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

	@Override
	protected void setDataBindingVariables(ViewDataBinding binding) {
	}

	/**
	 * With no fields to compare, a previous model of this type leads to no calls at all. Any other
	 * previous model falls back to the full bind, which is empty too.
	 */
	@Override
	protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
		if (!(previousModel instanceof ProfileIconSelectHeaderBindingModel)) {
			setDataBindingVariables(binding);
			return;
		}
		ProfileIconSelectHeaderBindingModel that = (ProfileIconSelectHeaderBindingModel) previousModel;
	}

	@Override
	public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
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
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ProfileIconSelectHeaderBindingModel id(long id) {
		super.id(id);
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ProfileIconSelectHeaderBindingModel key(CharSequence key) {
		// The CharSequence becomes the model id through the base id(CharSequence) overload, so two
		// headers given the same key get the same id.
		super.id(key);
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ProfileIconSelectHeaderBindingModel spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		// The base class does the work; overriding only narrows the return type so chained calls
		// stay typed as this class.
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ProfileIconSelectHeaderBindingModel)) return false;
		if (!super.equals(o)) return false;
		ProfileIconSelectHeaderBindingModel that = (ProfileIconSelectHeaderBindingModel) o;
		// Listeners count only by whether each is set, as in hashCode.
		if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
		if ((boundListener == null) != (that.boundListener == null)) return false;

		return true;
	}

	@Override
	public void addTo(EpoxyController state) {
		super.addTo(state);
		addWithDebugValidation(state);
	}

	@Override
	public int hashCode() {
		// Each step after super adds a fixed 0 or 1. Example: with both listeners null the result
		// is super.hashCode() multiplied by 31 four times.
		int _result = super.hashCode();
		_result = 31 * _result + (visibilityListener != null ? 1 : 0);
		_result = 31 * _result + (boundListener != null ? 1 : 0);
		int javaLangObjectHash = 0;
		_result = 31 * _result + javaLangObjectHash;
		int paddingHash = 0;
		_result = 31 * _result + paddingHash;
		return _result;
	}

	@Override
	protected int getDefaultLayout() {
		return LayoutRes.layoutRes8;
	}

	@Override
	public String toString() {
		return "ProfileIconSelectHeaderBindingModel_{"
				+ "}"
				+ super.toString();
	}
}
