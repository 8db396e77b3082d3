/*
 * Epoxy list model for the facet list that carries a SearchResultListViewModel and a filter text,
 * with chainable setters. Each setter calls onMutation first so Epoxy can catch a change made
 * after the model was added to a controller. Before binding, handlePreBind checks the state has
 * not changed since it was added. After binding, handlePostBind reports the bind to the optional
 * bind listener and checks again. equals and hashCode cover the view model and the filter text,
 * but only whether each listener is set, so swapping one listener for another does not make Epoxy
 * see a change.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

public class RecipeFacetsListModel_ extends RecipeFacetsListModel implements GeneratedModel, RecipeFacetsListModelBuilder {
  private OnModelBoundListener onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;

  @Override
  public RecipeFacetsListModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RecipeFacetsListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Registers a listener that is called when this model is bound.
   */
  public RecipeFacetsListModel_ onBindListener(OnModelBoundListener listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  public RecipeFacetsListModel_ viewModel(SearchResultListViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public RecipeFacetsListModel_ searchKeyword(String searchKeyword) {
    onMutation();
    // Stored as the superclass filter text; toString prints it under the name searchKeyword.
    super.setFilterText(searchKeyword);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relativeHolder, final Object holder,
      final int position) {
    rejectChangeBeforeBind(relativeHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(final Object attachedHolder, final int position) {
    notifyModelBound((DataBindingEpoxyModel.DataBindingHolder) attachedHolder, position);
  }

  public void notifyModelBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that changes the model during bind fails with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void rejectChangeBeforeBind(EpoxyViewHolder relativeHolder, DataBindingEpoxyModel.DataBindingHolder attachedHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof RecipeFacetsListModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    RecipeFacetsListModel_ that = (RecipeFacetsListModel_) o;
    // Listeners are compared only by whether they are set, matching the 1 or 0 used for them in
    // hashCode.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
        return false;
    }
    if (getFilterText() != null ? !getFilterText().equals(that.getFilterText()) : that.getFilterText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    // Filter text is the last term, so two models differing only by keyword still get different
    // hashes in most cases.
    result = 31 * result + (getFilterText() != null ? getFilterText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeFacetsListModel_{" +
        "viewModel=" + viewModel +
        ", searchKeyword=" + getFilterText() +
        "}" + super.toString();
  }
}
