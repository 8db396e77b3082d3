/*
 * Abstract holder for a GridLayout and eight DeletableImageView cells, each passed positionally to
 * the constructor and kept in a public final field. No variables are declared, so a subclass only
 * supplies views and has nothing to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lorderel.android.syreren.ui.main.menu.DeletableImageView;

public abstract class DeletableIconGridBinding extends ViewDataBinding {
  @NonNull public final GridLayout gridLayout;
  @NonNull public final DeletableImageView iconView1;
  @NonNull public final DeletableImageView iconView2;
  @NonNull public final DeletableImageView iconView3;
  @NonNull public final DeletableImageView iconView4;
  @NonNull public final DeletableImageView iconView5;
  @NonNull public final DeletableImageView iconView6;
  @NonNull public final DeletableImageView iconView7;
  @NonNull public final DeletableImageView iconView8;

  /**
   * All eight icon parameters share one type, so swapping two arguments still compiles but puts
   * the wrong cell in a field. Callers must pass them in the same order as iconView1 to iconView8.
   */
  protected DeletableIconGridBinding(Object bindingComponent, View root, int localFieldCount,
      GridLayout gridLayout, DeletableImageView iconView1, DeletableImageView iconView2,
      DeletableImageView iconView3, DeletableImageView iconView4, DeletableImageView iconView5,
      DeletableImageView iconView6, DeletableImageView iconView7, DeletableImageView iconView8) {
    super(bindingComponent, root, localFieldCount);

    this.gridLayout = gridLayout;

    this.iconView1 = iconView1;

    this.iconView2 = iconView2;

    this.iconView3 = iconView3;

    this.iconView4 = iconView4;

    this.iconView5 = iconView5;

    this.iconView6 = iconView6;

    this.iconView7 = iconView7;

    this.iconView8 = iconView8;
  }
}
