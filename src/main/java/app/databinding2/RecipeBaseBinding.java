/*
 * Abstract binding for a recipe item: a title view and a Flow helper for tags inside a constraint
 * root, plus a click handler and a RecipeViewModel slot that a subclass assigns and binds. The
 * constructor stores the three views in the order title, root, flow.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public abstract class RecipeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;


  @NonNull
  public final Flow tagFlow;


  @NonNull
  public final TextView titleView;


  protected View.OnClickListener clickHandler;

  protected RecipeViewModel viewModel;

  protected RecipeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout rootLayout, Flow tagFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.tagFlow = tagFlow;
  }
}
