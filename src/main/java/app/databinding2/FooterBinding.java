/*
 * Holds a progress bar view and a FooterViewModel field that subclasses such as
 * FooterLoadingBinding fill in and bind; the constructor stores the view as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.FooterViewModel;

public abstract class FooterBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  protected FooterViewModel model;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
