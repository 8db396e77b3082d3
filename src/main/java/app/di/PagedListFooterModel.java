/*
 * Epoxy data-binding model for the footer of a paged search result list. It passes a search result
 * list view model into its layout as a data-binding variable. Setters go through onMutation, and
 * Epoxy checks before and after bind that the model has not changed since it was added to a
 * controller. equals and hashCode look only at whether the listeners and the view model are
 * present.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

public class PagedListFooterModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  /**
   * View model handed to the footer layout. Equality and hashing look only at whether it is null.
   */
  private SearchResultListViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // 153 is the binding id of the layout's viewModel variable
    if (!viewDataBinding.setVariable(153, viewModel)) {
      // setVariable returns false when the layout lacks that variable, so a layout without it
      // fails on the first bind.
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof PagedListFooterModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    PagedListFooterModel that = (PagedListFooterModel) previousModel;
    // Partial rebind. The variable is reset only when one model has a view model and the other has
    // none, so two non-null view models count as unchanged here.
    if ((viewModel == null) != (that.viewModel == null)) {
      viewDataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PagedListFooterModel id(long id) {
    super.id(id);
    return this;
  }

  public PagedListFooterModel setIdString(CharSequence idString) {
    super.id(idString);
    return this;
  }

  public PagedListFooterModel setBoundListener(OnModelBoundListener boundListener) {
    // onMutation runs before the write so Epoxy can reject changes to a model that is already
    // added to a controller.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  public PagedListFooterModel setViewModel(SearchResultListViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PagedListFooterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PagedListFooterModel that = (PagedListFooterModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Whether a view model is present joins listener presence in the equality test, which keeps
    // equals consistent with hashCode.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With superclass hash h, no listeners and a view model set, the result is h × 31^5 + 1 = h ×
    // 28629151 + 1, wrapping on int overflow.
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_view_paged_list_footer;
  }

  @Override
  public String toString() {
    // Includes the view model's own toString so logs show which instance the footer holds.
    return "ViewPagedListFooterBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
