/*
 * Holds a grid layout and five deletable image views for photos. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view as given.
 * This class has no variables and no binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.ui.main.menu.DeletableImageView;

public abstract class ImageGridBinding extends ViewDataBinding {

  public final GridLayout gridLayout;

  public final DeletableImageView photoView1;

  public final DeletableImageView photoView2;

  public final DeletableImageView photoView3;

  public final DeletableImageView photoView4;

  public final DeletableImageView photoView5;

  /**
   * The five photo parameters share a type, so argument order alone decides which field receives
   * which view.
   */
  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout gridLayout, DeletableImageView photoView1, DeletableImageView photoView2,
      DeletableImageView photoView3, DeletableImageView photoView4, DeletableImageView photoView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
    this.photoView5 = photoView5;
  }
}
