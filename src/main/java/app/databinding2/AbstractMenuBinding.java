/*
 * Holds a menu layout's two included grid bindings plus an expanded flag and a Menu object.
 * Reading the flag is implemented here; setting it is left to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;

public abstract class AbstractMenuBinding extends ViewDataBinding {

  public final ImageGridBinding gridColumn3;

  public final DeletableIconGridBinding gridColumn4;

  protected boolean mExpanded;

  protected Menu mMenu;

  protected AbstractMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageGridBinding gridColumn3, DeletableIconGridBinding gridColumn4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridColumn3 = gridColumn3;
    this.gridColumn4 = gridColumn4;
  }

  /**
   * Returns mExpanded, which stays false until assigned because boolean fields default to false.
   */
  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setExpanded(boolean expanded);

}
