/*
 * Represents one carousel entry for an Epoxy controller, binding an Article and an
 * ArticleViewModel into the editors' carousel layout via data binding. Chained setters call
 * onMutation before they store a field. addTo adds the model and keeps its hash for debug checks.
 * Binding uses the full setDataBindingVariables the first time, or the diffing overload when a
 * previous model is given. handlePreBind and handlePostBind compare the state captured by
 * hashCode, so fields must not change once the model is added.
 */
package app.binding5;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.lorderel.android.data.BR;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.data.model.Article;
import com.lorderel.android.syreren.home.new_home.article.ArticleViewModel;

/**
 * Epoxy data binding model for the home article "by editors" carousel item layout.
 * The view model is only compared by presence, not by value.
 */
public class HomeArticleByEditorsCarouselItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private Article article ;
  private ArticleViewModel viewModel ;

  @Override 
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // This model requires both variables: if the layout lacks either one, setVariable answers
    // false and an IllegalStateException stops the bind.
    if (!dataBinding.setVariable(BR.article, article)) {
      throw new IllegalStateException("The attribute article was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables( ViewDataBinding dataBinding,  EpoxyModel<?> previousModel) {
    // instanceof is false for null too, so a missing previous model also leads to a full bind.
    if (!(previousModel instanceof HomeArticleByEditorsCarouselItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeArticleByEditorsCarouselItemBindingModel that = (HomeArticleByEditorsCarouselItemBindingModel)  previousModel;
    // The article is rebound only when it differs by equals or by nullness, so no work is done
    // when the same article is shown again.
    if ((article != null) ? !article.equals(that.article) 
        : that.article != null) {
      dataBinding.setVariable(BR.article, this.article);
    }
    // Compares nullness only, matching equals and hashCode; a different non-null view model is
    // treated as unchanged.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override 
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
  public HomeArticleByEditorsCarouselItemBindingModel setArticle( Article article) {
    // onMutation comes first, so Epoxy can flag the change before the field is overwritten if the
    // model is already part of a controller.
    onMutation();
    this.article = article;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeArticleByEditorsCarouselItemBindingModel id( long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence key, hands it to the superclass id and returns this type so calls can be
   * chained.
   */
  public HomeArticleByEditorsCarouselItemBindingModel idString( CharSequence key) {
    super.id(key);
    return this;
  }

  public HomeArticleByEditorsCarouselItemBindingModel setViewModel( ArticleViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals( Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof HomeArticleByEditorsCarouselItemBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    HomeArticleByEditorsCarouselItemBindingModel that = (HomeArticleByEditorsCarouselItemBindingModel)  other;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((article != null) ? !article.equals(that.article) 
        : that.article != null) {
      return false;
    }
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
    // Each step multiplies by 31 and then adds a term, and the two fixed zeros still shift the
    // result. Example: h from super, no listeners, article hash a and no view model give h*31^6 +
    // a*31 in wrapping int arithmetic.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (article != null ? article.hashCode() : 0);
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout chosen here must declare article and viewModel variables, or the full bind
    // throws.
    return LayoutIds.homeArticleByEditorsCarouselItem;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("HomeArticleByEditorsCarouselItemBindingModel_{");
    builder.append("article=");
    builder.append(article);
    builder.append(", ");
    builder.append("viewModel=");
    builder.append(viewModel);
    builder
        .append("}")
        .append(super.toString());
    return builder.toString();
  }
}
