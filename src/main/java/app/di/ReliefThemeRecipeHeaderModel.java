package app.di;

import androidx.databinding.ViewDataBinding;

/**
 * Binds title and description into a data-binding layout. Equality and hashing compare both
 * strings by content but listeners only by presence.
 */
public class ReliefThemeRecipeHeaderModel extends com.airbnb.epoxy.k_2 implements com.airbnb.epoxy.x_2, TextBuilder {
  private com.airbnb.epoxy.i0_2 boundListener;
  private com.airbnb.epoxy.l0_2 unboundListener;
  private String title;
  private String description;

  @Override
  public void G0(Object holder) {
    // Throws ClassCastException if the holder is not a k_2.a_2.
    T0((com.airbnb.epoxy.k_2.a_2) holder);
  }

  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // 144 and 25 are the layout variable ids for title and description. A false result from O() is
    // turned into an IllegalStateException.
    if (!dataBinding.O(144, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.O(25, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void R0(ViewDataBinding dataBinding,
      com.airbnb.epoxy.u_2 lastModel) {
    // A previous model of another type gives nothing to compare, so every variable is bound.
    if (!(lastModel instanceof ReliefThemeRecipeHeaderModel)) {
      Q0(dataBinding);
      return;
    }
    ReliefThemeRecipeHeaderModel that = (ReliefThemeRecipeHeaderModel) lastModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.O(144, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      dataBinding.O(25, description);
    }
  }

  @Override
  public void T0(com.airbnb.epoxy.k_2.a_2 holder) {
    super.T0(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendText(CharSequence text) {
    super.u0(text);
    return this;
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendLine(String textLine) {
    // A0() runs before the field write, in each setter.
    A0();
    this.title = textLine;
    return this;
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendString(String textString) {
    A0();
    this.description = textString;
    return this;
  }

  public void notifyBound(com.airbnb.epoxy.k_2.a_2 holder,
      int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    // H0 runs after the bound listener, with the message for a change made during binding.
    H0("The model was changed during the bind call.", position);
  }

  public void notifyUnbound(com.airbnb.epoxy.w_2 holder,
      com.airbnb.epoxy.k_2.a_2 viewHolder, int position) {
    // The unbound listener is not called here. T0() calls it, after super.T0().
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefThemeRecipeHeaderModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public void a0(com.airbnb.epoxy.w_2 holder, Object viewHolder, int position) {
    notifyUnbound(holder, (com.airbnb.epoxy.k_2.a_2) viewHolder, position);
  }

  @Override
  public void g0(com.airbnb.epoxy.p controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefThemeRecipeHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefThemeRecipeHeaderModel that = (ReliefThemeRecipeHeaderModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    // The two zero terms keep the multiplier chain fixed. With no listeners and both strings null
    // the result is super.hashCode() * 887503681 (31^6), wrapping on int overflow.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    return _result;
  }

  @Override
  protected int m0() {
    return ResourceIds.$askLabel;
  }

  @Override
  public void p(Object holder, int position) {
    notifyBound((com.airbnb.epoxy.k_2.a_2) holder, position);
  }

  @Override
  public String toString() {
    return "ReliefThemeRecipeHeaderBindingModel_{"
        + "title=" + title
        + ", description=" + description
        + "}"
        + super.toString();
  }
}
