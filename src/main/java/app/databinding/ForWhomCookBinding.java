/*
 * Abstract binding base for a screen layout that keeps typed, final references to the layout's
 * views, the nested toolbar binding and the bound view model. A concrete subclass maps the
 * inflated views into the constructor arguments and implements setModel. getModel just returns the
 * stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ForWhomCookBinding extends ViewDataBinding {
  /**
   * Bound view model. It stays null until setModel runs, and the concrete binding reads it during
   * executeBindings.
   */
  protected ForWhomCookViewModel model;

  public final AppBarLayout appBarLayout;

  public final SyrerenIcon icon;

  public final View topView;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final View separatorView;

  public final CircleImageView photoView;

  public final ImageView photoEdit;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView nextText;

  public final TextView skipText;

  public final AppCompatButton nextButton;

  public final LinearLayout buttonsLayout;

  public final ScrollView scrollView;

  public final View bottomView;

  public final TextView footerText;

  /**
   * This is the binding of an included layout, not a plain view, so the subclass forwards the
   * lifecycle owner, invalidation and pending-binding checks to it.
   */
  public final LoadingToolbarBinding toolbar;

  protected ForWhomCookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SyrerenIcon icon, View topView, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, View separatorView, CircleImageView photoView,
      ImageView photoEdit, TextView titleText, TextView subtitleText, TextView nextText,
      TextView skipText, AppCompatButton nextButton, LinearLayout buttonsLayout,
      ScrollView scrollView, View bottomView, TextView footerText, LoadingToolbarBinding toolbar) {
    // The local field count fixes how many observable fields the subclass can register and then
    // dispatch in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.icon = icon;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.separatorView = separatorView;
    this.photoView = photoView;
    this.photoEdit = photoEdit;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nextText = nextText;
    this.skipText = skipText;
    this.nextButton = nextButton;
    this.buttonsLayout = buttonsLayout;
    this.scrollView = scrollView;
    this.bottomView = bottomView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding can set its own dirty bit before it requests a rebind.
   */
  public abstract void setModel(ForWhomCookViewModel model);

  public ForWhomCookViewModel getModel() {
    return model;
  }
}
