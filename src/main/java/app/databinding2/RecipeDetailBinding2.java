/*
 * Binds a recipe detail layout to a RecipeViewModel: nine LiveData values from the view model
 * drive the name, subtitle and value texts, the icon and button colors, the button backgrounds and
 * the visibility of the count row, and four click callbacks send taps back into the view model.
 * Observed LiveData changes arrive through onFieldChange, which sets one bit per source in
 * dirtyFlags. setViewModel and invalidateAll set higher bits that force every source to be
 * re-read. executeBindings takes a snapshot of the flags and clears them under the lock, re-reads
 * only the sources whose bits are set, re-registers their observers, then applies the matching
 * view updates.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import callback.ClickListener;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.ColorIds;

public class RecipeDetailBinding2 extends RecipeListBinding implements ClickListener.Listener {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the three views that carry ids but no binding expressions to slots 9 to 11, which the
    // constructor hands to the parent as the RecyclerView, ComposeView and container.
    sViewsWithIds.put(ViewIds.recipeList, 9);
    sViewsWithIds.put(ViewIds.recipeCompose, 10);
    sViewsWithIds.put(ViewIds.recipeContainer, 11);
  }

  // views
  private final LinearLayout rootLayout;

  private final TextView nameText;

  private final SyrerenIcon favoriteIcon;

  private final TextView subtitleText;

  private final SyrerenIcon likeIcon;

  private final LinearLayout countLayout;

  private final TextView valueText;

  private final TextView leftButton;

  private final TextView rightButton;

  // click listeners
  private final View.OnClickListener leftClickListener;

  private final View.OnClickListener iconClickListener;

  private final View.OnClickListener rightClickListener;

  private final View.OnClickListener likeClickListener;

  // runtime
  private long dirtyFlags;

  public RecipeDetailBinding2(
          DataBindingComponent bindingComponent,
          View root
  ) {
    // mapBindings fills 12 slots: indexes 0 to 8 hold the bound views read below and 9 to 11 hold
    // the id-only views from sViewsWithIds.
    this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    );
  }

  private RecipeDetailBinding2(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings
  ) {
    // The 9 passed to the parent is the number of observed fields, matching indexes 0 to 8 in
    // onFieldChange and updateLiveDataRegistration.
    super(
            bindingComponent,
            root,
            9,
            (ComposeView) bindings[10],
            (LinearLayout) bindings[11],
            (RecyclerView) bindings[9]
    );

    // Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
    // with bit 10 alone.
    dirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);

    this.favoriteIcon = (SyrerenIcon) bindings[2];
    this.favoriteIcon.setTag(null);

    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);

    this.likeIcon = (SyrerenIcon) bindings[4];
    this.likeIcon.setTag(null);

    this.countLayout = (LinearLayout) bindings[5];
    this.countLayout.setTag(null);

    this.valueText = (TextView) bindings[6];
    this.valueText.setTag(null);

    this.leftButton = (TextView) bindings[7];
    this.leftButton.setTag(null);

    this.rightButton = (TextView) bindings[8];
    this.rightButton.setTag(null);

    this.setRootTag(root);

    // Callback ids 1 to 4 select the branch in _internalCallbackOnClick; the left button uses 3
    // and the right uses 4.
    this.leftClickListener = new ClickListener(this, 3);
    this.iconClickListener = new ClickListener(this, 1);
    this.rightClickListener = new ClickListener(this, 4);
    this.likeClickListener = new ClickListener(this, 2);

    // Sets bit 10, which is part of every update mask in executeBindings, so the first pass reads
    // all nine sources and also attaches the click listeners.
    this.invalidateAll();
  }

  /**
   * Each onChange handler ignores property ids other than 0 and marks one source bit; this one
   * sets bit 4 (0x10), which executeBindings reads as the right button background. Returning true
   * reports that a rebind is needed.
   */
  private boolean onChangeDetail(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 4;
    }

    return true;
  }

  /**
   * Sets bit 5 (0x20), the left button background source.
   */
  private boolean onChangeValue(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 5;
    }

    return true;
  }

  /**
   * Sets bit 6 (0x40), the favorite icon state that picks its color.
   */
  private boolean onChangeAction(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 6;
    }

    return true;
  }

  /**
   * Sets bit 0 (0x1), the like icon state that picks its color.
   */
  private boolean onChangeIsLiked(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 0;
    }

    return true;
  }

  /**
   * Sets bit 7 (0x80), the value text source.
   */
  private boolean onChangeFlag(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 7;
    }

    return true;
  }

  /**
   * Sets bit 8 (0x100), the count row visibility source.
   */
  private boolean onChangeIconColor(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 8;
    }

    return true;
  }

  /**
   * Sets bit 3 (0x8), the name text source.
   */
  private boolean onChangeCount(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 3;
    }

    return true;
  }

  /**
   * Sets bit 2 (0x4), the left-highlighted flag that colors both buttons.
   */
  private boolean onChangeOwner(
          MutableLiveData owner,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 2;
    }

    return true;
  }

  /**
   * Sets bit 1 (0x2), the subtitle text source.
   */
  private boolean onChangeSubtitle(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      dirtyFlags |= 1L << 1;
    }

    return true;
  }

  @Override
  protected boolean onFieldChange(
          int index,
          Object target,
          int fieldId
  ) {
    // The index is the slot passed to updateLiveDataRegistration in executeBindings, so case n
    // must mark the bit that executeBindings tests for source n; a subtitle change, for example,
    // arrives as index 1 and sets 0x2. Unknown indexes report no change.
    switch (index) {
      case 0: {
        return onChangeIsLiked((LiveData) target, fieldId);
      }
      case 1: {
        return onChangeSubtitle((LiveData) target, fieldId);
      }
      case 2: {
        return onChangeOwner((MutableLiveData) target, fieldId);
      }
      case 3: {
        return onChangeCount((LiveData) target, fieldId);
      }
      case 4: {
        return onChangeDetail((LiveData) target, fieldId);
      }
      case 5: {
        return onChangeValue((LiveData) target, fieldId);
      }
      case 6: {
        return onChangeAction((LiveData) target, fieldId);
      }
      case 7: {
        return onChangeFlag((LiveData) target, fieldId);
      }
      case 8: {
        return onChangeIconColor((LiveData) target, fieldId);
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(
          int index,
          Object target
  ) {
    boolean handled = false;

    // 153 is the id of the view model variable
    if (153 == index) {
      // Any other index is ignored and reported as false.
      setViewModel((RecipeViewModel) target);

      handled = true;
    }

    return handled;
  }

  @Override
  public final void _internalCallbackOnClick(
          int callbackId,
          View target
  ) {
    // Dispatches on the callback id given to each ClickListener in the constructor. Every branch
    // reads the view model once into a local and does nothing when none is set, so a tap before
    // setViewModel is dropped.
    switch (callbackId) {
      case 1: {
        RecipeViewModel viewModel = this.viewModel;
        boolean isViewModelNonNull = viewModel != null;

        if (isViewModelNonNull) {
          viewModel.onFavoriteIconClick();
        }

        return;
      }
      case 2: {
        RecipeViewModel viewModel = this.viewModel;
        boolean isViewModelNonNull = viewModel != null;

        if (isViewModelNonNull) {
          viewModel.onLikeIconClick();
        }

        return;
      }
      // Ids 3 and 4 share onButtonClick and differ only in the flag: false for the left button,
      // true for the right.
      case 3: {
        RecipeViewModel viewModel = this.viewModel;
        boolean isViewModelNonNull = viewModel != null;

        if (isViewModelNonNull) {
          viewModel.onButtonClick(false);
        }

        return;
      }
      case 4: {
        RecipeViewModel viewModel = this.viewModel;
        boolean isViewModelNonNull = viewModel != null;

        if (isViewModelNonNull) {
          viewModel.onButtonClick(true);
        }

        return;
      }
    }
  }

  public void setViewModel(RecipeViewModel viewModel) {
    this.viewModel = viewModel;

    synchronized (this) {
      // Bit 9 (0x200) is in every getter mask, so the next pass re-reads all nine sources from the
      // new model. It is not in 0x400, so the click listeners are not reattached.
      dirtyFlags |= 1L << 9;
    }

    this.notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and leads to another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    RecipeViewModel viewModel = this.viewModel;

    int likeIconColor;
    int leftButtonColor;
    int rightButtonColor;
    String name;
    Drawable rightButtonBackground;
    Drawable leftButtonBackground;
    String value;
    int countVisibility;
    int favoriteIconColor;
    String subtitle;

    // getters
    if ((dirtyFlags & 0x7ffL) != 0) {
      if ((dirtyFlags & 0x601L) != 0) {
        LiveData data = viewModel != null ? viewModel.getLikeIconActive() : null;
        // Re-registering on each read moves the observer to the current model's LiveData, or drops
        // it when the model is null.
        updateLiveDataRegistration(0, data);
        // safeUnbox turns a missing model, LiveData or value into false, so the icon falls back to
        // the inactive color.
        boolean likeIconActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        dirtyFlags |= likeIconActive ? 0x1000L : 0x800L;
        likeIconColor = ViewDataBinding.getColorFromResource(this.likeIcon,
                likeIconActive ? ColorIds.activeColor : ColorIds.inactiveColor);
      } else {
        likeIconColor = 0;
      }

      if ((dirtyFlags & 0x602L) != 0) {
        LiveData data = viewModel != null ? viewModel.getSubtitle() : null;
        updateLiveDataRegistration(1, data);
        subtitle = data != null ? (String) data.getValue() : null;
      } else {
        subtitle = null;
      }

      if ((dirtyFlags & 0x604L) != 0) {
        LiveData data = viewModel != null ? viewModel.getLeftHighlighted() : null;
        updateLiveDataRegistration(2, data);
        boolean leftHighlighted = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        if (leftHighlighted) {
          dirtyFlags |= 0x10000L | 0x40000L;
        } else {
          dirtyFlags |= 0x8000L | 0x20000L;
        }
        // The two buttons always take opposite colors: when the left one is highlighted the right
        // one is plain, and the reverse.
        leftButtonColor = ViewDataBinding.getColorFromResource(this.leftButton,
                leftHighlighted ? ColorIds.highlightColor : ColorIds.plainColor);
        rightButtonColor = ViewDataBinding.getColorFromResource(this.rightButton,
                leftHighlighted ? ColorIds.plainColor : ColorIds.highlightColor);
      } else {
        rightButtonColor = 0;
        leftButtonColor = 0;
      }

      if ((dirtyFlags & 0x608L) != 0) {
        LiveData data = viewModel != null ? viewModel.getName() : null;
        updateLiveDataRegistration(3, data);
        name = data != null ? (String) data.getValue() : null;
      } else {
        name = null;
      }

      if ((dirtyFlags & 0x610L) != 0) {
        LiveData data = viewModel != null ? viewModel.getRightButtonBackground() : null;
        updateLiveDataRegistration(4, data);
        rightButtonBackground = data != null ? (Drawable) data.getValue() : null;
      } else {
        rightButtonBackground = null;
      }

      if ((dirtyFlags & 0x620L) != 0) {
        LiveData data = viewModel != null ? viewModel.getLeftButtonBackground() : null;
        updateLiveDataRegistration(5, data);
        leftButtonBackground = data != null ? (Drawable) data.getValue() : null;
      } else {
        leftButtonBackground = null;
      }

      if ((dirtyFlags & 0x640L) != 0) {
        LiveData data = viewModel != null ? viewModel.getFavoriteIconActive() : null;
        updateLiveDataRegistration(6, data);
        boolean favoriteIconActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        dirtyFlags |= favoriteIconActive ? 0x4000L : 0x2000L;
        favoriteIconColor = ViewDataBinding.getColorFromResource(this.favoriteIcon,
                favoriteIconActive ? ColorIds.activeColor : ColorIds.inactiveColor);
      } else {
        favoriteIconColor = 0;
      }

      if ((dirtyFlags & 0x680L) != 0) {
        LiveData data = viewModel != null ? viewModel.getValueText() : null;
        updateLiveDataRegistration(7, data);
        value = data != null ? (String) data.getValue() : null;
      } else {
        value = null;
      }

      if ((dirtyFlags & 0x700L) != 0) {
        LiveData data = viewModel != null ? viewModel.getCountVisibility() : null;
        updateLiveDataRegistration(8, data);
        // A missing visibility value unboxes to 0, which is View.VISIBLE.
        countVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
      } else {
        countVisibility = 0;
      }
    } else {
      // With none of bits 0 to 10 set, nothing is read, and these defaults are never applied
      // because every setter block below tests a subset of the same bits.
      countVisibility = 0;
      likeIconColor = 0;
      rightButtonColor = 0;
      leftButtonColor = 0;
      subtitle = null;
      value = null;
      favoriteIconColor = 0;
      name = null;
      rightButtonBackground = null;
      leftButtonBackground = null;
    }
    // batch finished

    if ((dirtyFlags & 0x608L) != 0) {
      // Each setter tests the same mask as its getter, so a view is only touched when its own
      // value was just read.
      TextViewBindingAdapter.setText(this.nameText, name);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      this.favoriteIcon.setTextColor(favoriteIconColor);
    }
    // Listeners are attached only on a full invalidation (bit 10). They read this.viewModel at
    // click time, so a new model needs no reattachment.
    if ((dirtyFlags & 0x400L) != 0) {
      this.favoriteIcon.setOnClickListener(this.iconClickListener);
      this.likeIcon.setOnClickListener(this.likeClickListener);
      this.leftButton.setOnClickListener(this.leftClickListener);
      this.rightButton.setOnClickListener(this.rightClickListener);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      this.likeIcon.setTextColor(likeIconColor);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      this.countLayout.setVisibility(countVisibility);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, value);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      t1.f_2.b(this.leftButton, leftButtonBackground);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      this.leftButton.setTextColor(leftButtonColor);
      this.rightButton.setTextColor(rightButtonColor);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      t1.f_2.b(this.rightButton, rightButtonBackground);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the -1 start value, means a pass is outstanding.
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 << 10 is 0x400, the invalidate bit present in every mask of executeBindings. It replaces
      // the pending bits rather than adding to them, which is enough because 0x400 alone runs
      // every getter and setter.
      dirtyFlags = 1 << 10;
    }

    requestRebind();
  }
}
