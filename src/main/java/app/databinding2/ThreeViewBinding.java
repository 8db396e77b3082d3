/*
 * Abstract holder for one plain View and two TextViews, plus a nullable label string that
 * subclasses can store and bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {
  @NonNull public final View anchorView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  @Nullable protected String label;

  /**
   * titleView and subtitleView share a type, so swapping their arguments compiles but puts each
   * view in the other's field.
   */
  protected ThreeViewBinding(Object bindingComponent, View root, int localFieldCount,
      View anchorView, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);

    this.anchorView = anchorView;

    this.titleView = titleView;

    this.subtitleView = subtitleView;
  }
}
