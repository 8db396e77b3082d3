/*
 * Holds the views of a dietary-concern layout as public final fields and keeps the current
 * DietaryConcernForDietViewModel in mModel. The constructor receives every view from a subclass,
 * which finds them in the inflated layout, and passes root and the observable slot count up to
 * ViewDataBinding. setModel is abstract, so storing the model and scheduling view updates is left
 * to the subclass; getModel only returns what was stored.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel;

public abstract class DietaryConcernForDietBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout firstCard;

  @NonNull
  public final LinearLayout secondCard;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout thirdCard;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by a subclass's setModel; it stays null until a model is set and becomes null
   * again if null is passed.
   */
  @Nullable
  protected DietaryConcernForDietViewModel mModel;

  protected DietaryConcernForDietBinding(@NonNull final Object bindingComponent,
                                         @NonNull final View root,
                                         final int localFieldCount,
                                         @NonNull final AppBarLayout appBar,
                                         @NonNull final TextView headerText,
                                         @NonNull final ConstraintLayout rootLayout,
                                         @NonNull final CoordinatorLayout coordinator,
                                         @NonNull final LinearLayout firstCard,
                                         @NonNull final LinearLayout secondCard,
                                         @NonNull final TextView tagText,
                                         @NonNull final LinearLayout thirdCard,
                                         @NonNull final AppCompatButton submitButton,
                                         @NonNull final TextView subtitleText,
                                         @NonNull final View divider,
                                         @NonNull final LinearLayout bottomBar,
                                         @NonNull final TextView footerText,
                                         @NonNull final Toolbar toolbar) {
    // localFieldCount fixes how many observable slots the subclass may register with
    // ViewDataBinding; DietaryConcernForDietBindingImpl passes 13, one per LiveData it watches.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.tagText = tagText;
    this.thirdCard = thirdCard;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the model in mModel and mark its dirty bit, or getModel and the
   * next rebind would not see it.
   */
  public abstract void setModel(
      @Nullable DietaryConcernForDietViewModel Model);

  @Nullable
  public DietaryConcernForDietViewModel getModel() {
    // Returns whatever the last setModel stored, including null, and does not trigger a rebind.
    return mModel;
  }
}
