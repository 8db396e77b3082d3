/*
 * Abstract binding for a card whose round-clipped frame layout sits with title, subtitle, value,
 * unit and footer text views. It holds only those six views, set once in the constructor, and no
 * bound variables, so any text is set from outside or by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.RoundClipFrameLayout;

public abstract class RoundClipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundClipFrameLayout clipLayout;


  @NonNull
  public final TextView footerView;


  @NonNull
  public final TextView subtitleView;


  @NonNull
  public final TextView titleView;


  @NonNull
  public final TextView unitView;


  @NonNull
  public final TextView valueView;

  protected RoundClipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, RoundClipFrameLayout clipLayout, TextView valueView,
      TextView unitView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.clipLayout = clipLayout;
    this.valueView = valueView;
    this.unitView = unitView;
    this.footerView = footerView;
  }
}
