package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SyrerenText;

/**
 * Base for the draft menu screen. It holds eighteen views and one bindable BrateRenViewModel.
 */
public abstract class BrateRenBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SyrerenText notice;

  @NonNull
  public final ComposeView nutritionCompose;

  @NonNull
  public final TextView nutritionTitle;

  @NonNull
  public final RecyclerView menuRecipeList;

  @NonNull
  public final GridRecipesView recipeGrid;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ComposeView summaryCompose;

  @NonNull
  public final SyrerenIcon addIcon;

  @NonNull
  public final SyrerenIcon nextIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SyrerenIcon prevIcon;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BrateRenViewModel viewModel;

  /**
   * Subclasses pass the eighteen views in this parameter order, which differs from the field
   * order. Same-typed neighbours, such as the TextViews, SyrerenIcons and ComposeViews, would still
   * compile if swapped and would bind the wrong view.
   */
  protected BrateRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView summaryCompose, TextView summaryTitle, ComposeView nutritionCompose,
      TextView nutritionTitle, GridRecipesView recipeGrid, TextView emptyText, SyrerenText notice,
      NestedScrollView scrollContainer, SyrerenIcon prevIcon, TextView prevText, SyrerenIcon nextIcon,
      TextView nextText, SyrerenIcon addIcon, RecyclerView menuRecipeList, ComposeView footerCompose,
      View divider, TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCompose = summaryCompose;
    this.summaryTitle = summaryTitle;
    this.nutritionCompose = nutritionCompose;
    this.nutritionTitle = nutritionTitle;
    this.recipeGrid = recipeGrid;
    this.emptyText = emptyText;
    this.notice = notice;
    this.scrollContainer = scrollContainer;
    this.prevIcon = prevIcon;
    this.prevText = prevText;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.addIcon = addIcon;
    this.menuRecipeList = menuRecipeList;
    this.footerCompose = footerCompose;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Three-argument form. It delegates with a null component.
   */
  @NonNull
  public static BrateRenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static BrateRenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal casts to the requested type, so ResourceIds.brateRenLayout must bind to a
    // BrateRenBinding or the caller gets a ClassCastException. With attachToParent true, the
    // inflated root is added to parent.
    return ViewDataBinding.<BrateRenBinding>inflateInternal(inflater, ResourceIds.brateRenLayout, parent, attachToParent, component);
  }

  /**
   * Replaces the screen's viewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable BrateRenViewModel viewModel);
}
