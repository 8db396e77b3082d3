/*
 * Declares the handles of a menu page layout: three nested grid bindings and a rounded clip frame.
 * It also holds a menu and five boolean flags (expanded, selectable, highlighted, checked, hidden)
 * that a subclass turns into grid visibility and edit state. Only expanded, checked and
 * highlighted have getters here; every setter is left to the subclass.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class MenuPageBinding extends ViewDataBinding {
  public final BaseEditableGridBinding column2Binding;

  public final BaseEditableFiveGridBinding column3Binding;

  public final RecipeGridBinding column4Binding;

  public final RoundClipFrameLayout clipFrame;

  protected Menu menu;

  protected boolean expanded;

  protected boolean selectable;

  protected boolean highlighted;

  protected boolean checked;

  protected boolean hidden;

  /**
   * The nested grid bindings arrive already built, and this constructor only records them next to
   * the clip frame.
   */
  protected MenuPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEditableGridBinding column2Binding, BaseEditableFiveGridBinding column3Binding,
      RecipeGridBinding column4Binding, RoundClipFrameLayout clipFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.column2Binding = column2Binding;
    this.column3Binding = column3Binding;
    this.column4Binding = column4Binding;
    this.clipFrame = clipFrame;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean isExpanded() {
    return this.expanded;
  }

  public boolean isChecked() {
    return this.checked;
  }

  public abstract void setSelectable(boolean selectable);

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setHidden(boolean hidden);

  public abstract void setChecked(boolean checked);

  public boolean isHighlighted() {
    return this.highlighted;
  }
}
