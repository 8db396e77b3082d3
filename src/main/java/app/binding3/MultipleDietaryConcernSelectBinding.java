/*
 * Holds the views of a layout for selecting several dietary concerns as public final fields: an
 * app bar with toolbar, header and title texts, an icon, a bubble layout, two RecyclerViews, a
 * close image, a divider and a bottom bar with a submit button. It also keeps a
 * MultipleDietaryConcernSelectViewModel in mModel. The constructor receives each view from a
 * subclass and passes root and the observable slot count to ViewDataBinding. setModel is abstract,
 * so storing the model and updating views is left to the subclass.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

/**
 * Unlike DietaryConcernForDietBinding, this class declares no getter for the model.
 */
public abstract class MultipleDietaryConcernSelectBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SyrerenIcon icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  /**
   * selectedList and optionList are separate RecyclerViews. Their adapters and data are not set in
   * this class.
   */
  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass's setModel writes this field, and nothing here reads it.
   */
  @Nullable
  protected MultipleDietaryConcernSelectViewModel mModel;

  protected MultipleDietaryConcernSelectBinding(@NonNull final Object bindingComponent,
                                                @NonNull final View root,
                                                final int localFieldCount,
                                                @NonNull final AppBarLayout appBar,
                                                @NonNull final SyrerenIcon icon,
                                                @NonNull final ConstraintLayout rootLayout,
                                                @NonNull final CoordinatorLayout coordinator,
                                                @NonNull final TextView headerText,
                                                @NonNull final BubbleLayout bubbleLayout,
                                                @NonNull final ConstraintLayout contentLayout,
                                                @NonNull final AppCompatButton submitButton,
                                                @NonNull final ImageView closeImage,
                                                @NonNull final TextView titleText,
                                                @NonNull final RecyclerView selectedList,
                                                @NonNull final LinearLayout bottomBar,
                                                @NonNull final RecyclerView optionList,
                                                @NonNull final View divider,
                                                @NonNull final Toolbar toolbar) {
    // Each field is assigned once from the matching argument. The order of arguments must match
    // the subclass's call, because several parameters share a type (two ConstraintLayouts, two
    // RecyclerViews, two TextViews) and a swap would still compile.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.headerText = headerText;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.selectedList = selectedList;
    this.bottomBar = bottomBar;
    this.optionList = optionList;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  /**
   * The implementation is expected to store the model and request a rebind.
   */
  public abstract void setModel(
      @Nullable MultipleDietaryConcernSelectViewModel Model);
}
