package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;

/**
 * Base for a menu layout with two included bindings: a header image grid and a footer icon grid.
 */
public abstract class AbstractMenuBinding extends ViewDataBinding {

  public final ImageGridBinding headerBinding;

  public final DeletableIconGridBinding footerBinding;

  /**
   * False until setExpanded is called. isExpanded reads it directly.
   */
  protected boolean mExpanded;

  protected Menu mMenu;

  protected AbstractMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageGridBinding headerBinding, DeletableIconGridBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setExpanded(boolean expanded);

}
