/*
 * Abstract binding for the membership screen. It exposes an app bar, a toolbar, a scroll view,
 * four text views and two nested ClickableViewBinding instances, all as final fields assigned once
 * by the constructor. The view model is written by a subclass through the abstract setViewModel
 * and read back through getViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.profile.membership.MembershipViewModel;

public abstract class MembershipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included layout, so its own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ClickableViewBinding contentHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ClickableViewBinding footerBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  protected MembershipViewModel viewModel;

  protected MembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ClickableViewBinding contentHeader, ScrollView scrollView,
      ClickableViewBinding footerBinding, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView priceText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentHeader = contentHeader;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.noteText = noteText;
  }

  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    // Returns null until the field is assigned.
    return viewModel;
  }
}
