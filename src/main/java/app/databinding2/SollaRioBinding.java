/*
 * Holds a SollaRioCustomView and text views for carbohydrate, fat, protein, percentage and total
 * values. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view as given, with no variables or binding logic here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.profile.sollario.SollaRioCustomView;

public abstract class SollaRioBinding extends ViewDataBinding {

  public final TextView carbText;

  public final TextView fatText;

  public final SollaRioCustomView pfcView;

  public final TextView percentText;

  public final TextView proteinText;

  public final TextView totalText;

  /**
   * Five parameters share the TextView type, so argument order alone decides which field receives
   * which view.
   */
  protected SollaRioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carbText, TextView fatText, TextView percentText, SollaRioCustomView pfcView, TextView proteinText,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbText = carbText;
    this.fatText = fatText;
    this.percentText = percentText;
    this.pfcView = pfcView;
    this.proteinText = proteinText;
    this.totalText = totalText;
  }
}
