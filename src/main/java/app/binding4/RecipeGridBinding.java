/*
 * Declares the handles of a GridLayout holding eight deletable recipe images, plus the edit mode
 * and editable flags that a subclass pushes to every image when it rebinds.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.new_menu.ui.DeletableImageView;

public abstract class RecipeGridBinding extends ViewDataBinding {
  public final GridLayout gridLayout;

  public final DeletableImageView image1;

  public final DeletableImageView image2;

  public final DeletableImageView image3;

  public final DeletableImageView image4;

  public final DeletableImageView image5;

  public final DeletableImageView image6;

  public final DeletableImageView image7;

  public final DeletableImageView image8;

  /**
   * Set through setEditMode, which setVariable in the subclass reaches with the checked id.
   */
  protected boolean editMode;

  protected boolean editable;

  /**
   * Stores the grid and the eight image handles; image1 to image8 keep the order in which the
   * subclass passes them.
   */
  protected RecipeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, DeletableImageView image1, DeletableImageView image2,
      DeletableImageView image3, DeletableImageView image4, DeletableImageView image5,
      DeletableImageView image6, DeletableImageView image7, DeletableImageView image8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
  }

  public abstract void setEditMode(boolean editMode);

  public abstract void setEditable(boolean editable);
}
