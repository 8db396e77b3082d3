/*
 * Connects a DietaryConcernForDietViewModel to the layout's views. setModel or invalidateAll sets
 * dirty bits and requests a rebind, and executeBindings then reads thirteen LiveData values from
 * the model and writes them to card tints and elevations, text colors, icons and the submit
 * button's alpha. Each LiveData is registered under its own local field id 0 to 12, so a change
 * reaches onFieldChange, then onChangeDataN, which sets bit 1 << N so that only that property is
 * rewritten on the next pass. All dirty-bit access happens under synchronized (this).
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.lorderel.android.data.BR;
import ui.epoxy.models.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class DietaryConcernForDietBindingImpl extends DietaryConcernForDietBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that take no bound value to binding slots 11 to 19. Slots 0 to 10 are
   * the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.app_bar, 11);
    sViewsWithIds.put(ViewIds.toolbar, 12);
    sViewsWithIds.put(ViewIds.root_layout, 13);
    sViewsWithIds.put(ViewIds.footer_text, 14);
    sViewsWithIds.put(ViewIds.tag_text, 15);
    sViewsWithIds.put(ViewIds.subtitle_text, 16);
    sViewsWithIds.put(ViewIds.header_text, 17);
    sViewsWithIds.put(ViewIds.bottom_bar, 18);
    sViewsWithIds.put(ViewIds.divider, 19);
  }

  /**
   * These views come from slots 2, 3, 5, 6, 8 and 9 and are not exposed by the base class. Only
   * executeBindings writes to them.
   */
  @NonNull
  private final TextView progressText;

  @NonNull
  private final ImageView progressIcon;

  @NonNull
  private final TextView statusText;

  @NonNull
  private final ImageView scoreIcon;

  @NonNull
  private final TextView labelText;

  @NonNull
  private final ImageView labelIcon;

  /**
   * Bits 0x1 to 0x1000 stand for the thirteen LiveData slots, 0x2000 for a new model and 0x4000
   * for a full invalidation. The all-ones start value is replaced by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DietaryConcernForDietBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
    // mapBindings walks root and fills an array of 20 slots, indexes 0 to 19, one for each view
    // this class refers to. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DietaryConcernForDietBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                           final View root, final Object[] bindings) {
    // 13 is the number of LiveData observation slots and matches local field ids 0 to 12 used by
    // updateLiveDataRegistration and onFieldChange. Each slot index here must hold a view of the
    // cast type, otherwise the cast throws ClassCastException.
    super(bindingComponent, root, 13
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        );
    // Clears the tags mapBindings used to find slots 0 to 10, which leaves these views' tags null
    // after mapping.
    this.coordinator.setTag(null);
    this.firstCard.setTag(null);
    this.secondCard.setTag(null);
    this.progressText = (android.widget.TextView) bindings[2];
    this.progressText.setTag(null);
    this.progressIcon = (android.widget.ImageView) bindings[3];
    this.progressIcon.setTag(null);
    this.statusText = (android.widget.TextView) bindings[5];
    this.statusText.setTag(null);
    this.scoreIcon = (android.widget.ImageView) bindings[6];
    this.scoreIcon.setTag(null);
    this.labelText = (android.widget.TextView) bindings[8];
    this.labelText.setTag(null);
    this.labelIcon = (android.widget.ImageView) bindings[9];
    this.labelIcon.setTag(null);
    this.thirdCard.setTag(null);
    this.submitButton.setTag(null);
    // Stores this binding on the root view, so the binding can be looked up again from the root.
    setRootTag(root);
    // Sets the flags to 0x4000, so the first executeBindings reads and writes every property and
    // also applies the coordinator insets, which run only on this bit.
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Only BR.model is accepted. Any other variable id changes nothing and returns false.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable final com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel Model) {
    // Bit 0x2000 is part of every per-property mask. Setting a model, even the same one again or
    // null, therefore rereads and re-registers all thirteen LiveData on the next pass.
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2000L;
    }
    // requestRebind schedules executeBindings for a later frame instead of writing the views
    // inside this call.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared together under the lock. A change that arrives while views are
    // being written sets fresh bits and causes another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mModel is read once, so every property in this pass comes from the same model even if
    // setModel is called meanwhile.
    com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernForDietViewModel model = mModel;
    // These defaults (null, 0, 0f) are what a view gets when the model, its LiveData or the value
    // is null. safeUnbox turns a null Integer or Float into 0 or 0f.
    java.lang.Integer modelFirstCardTintGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelScoreIcon = null;
    androidx.lifecycle.LiveData<java.lang.Integer> modelLabelTextColor = null;
    float modelThirdCardElevationGetValueFloat = 0f;
    androidx.lifecycle.LiveData<java.lang.Integer> modelSecondCardTint = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelLabelIcon = null;
    androidx.lifecycle.LiveData<java.lang.Float> modelThirdCardElevation = null;
    int modelStatusTextColorGetValueInt = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> modelProgressTextColor = null;
    java.lang.Integer modelSecondCardTintGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> modelStatusTextColor = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> modelProgressIcon = null;
    float modelSecondCardElevationGetValueFloat = 0f;
    androidx.lifecycle.LiveData<java.lang.Float> modelFirstCardElevation = null;
    int modelLabelTextColorGetValueInt = 0;
    androidx.lifecycle.LiveData<java.lang.Float> modelSubmitAlpha = null;
    androidx.lifecycle.LiveData<java.lang.Integer> modelFirstCardTint = null;
    float modelFirstCardElevationGetValueFloat = 0f;
    androidx.lifecycle.LiveData<java.lang.Float> modelSecondCardElevation = null;
    androidx.lifecycle.LiveData<java.lang.Integer> modelThirdCardTint = null;
    float modelSubmitAlphaGetValueFloat = 0f;
    android.graphics.drawable.Drawable modelProgressIconGetValue = null;
    int modelProgressTextColorGetValueInt = 0;
    java.lang.Integer modelThirdCardTintGetValue = null;
    android.graphics.drawable.Drawable modelScoreIconGetValue = null;
    android.graphics.drawable.Drawable modelLabelIconGetValue = null;

    // 0x7fff covers the thirteen LiveData bits plus 0x2000 and 0x4000; if none is set, nothing is
    // read. Each inner mask is 0x6000 plus one LiveData bit. For example, 0x6001 fires on a new
    // model, a full invalidation or a change to thirdCardElevation.
    if ((dirtyFlags & 0x7fffL) != 0) {


        if ((dirtyFlags & 0x6001L) != 0) {

                if (model != null) {
                  // read model.thirdCardElevation
                  modelThirdCardElevation = model.getThirdCardElevation();
                }
                // This runs even when model is null. Passing null drops the observer left on a
                // replaced model's LiveData, and slot 0 ties this LiveData's changes to bit 0x1
                // through onFieldChange.
                updateLiveDataRegistration(0, modelThirdCardElevation);


                if (modelThirdCardElevation != null) {
                  // read model.thirdCardElevation.getValue()
                  modelThirdCardElevationGetValueFloat = ViewDataBinding.safeUnbox(modelThirdCardElevation.getValue());
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (model != null) {
                  // read model.labelTextColor
                  modelLabelTextColor = model.getLabelTextColor();
                }
                // Slot 1, bit 0x2, feeds labelText's color. safeUnbox turns a null Integer into
                // color 0.
                updateLiveDataRegistration(1, modelLabelTextColor);


                if (modelLabelTextColor != null) {
                  // read model.labelTextColor.getValue()
                  modelLabelTextColorGetValueInt = ViewDataBinding.safeUnbox(modelLabelTextColor.getValue());
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                if (model != null) {
                  // read model.secondCardTint
                  modelSecondCardTint = model.getSecondCardTint();
                }
                // Slot 2, bit 0x4. The tint stays boxed here and is unboxed only when it is
                // applied, so a null value also ends up as color 0.
                updateLiveDataRegistration(2, modelSecondCardTint);


                if (modelSecondCardTint != null) {
                  // read model.secondCardTint.getValue()
                  modelSecondCardTintGetValue = modelSecondCardTint.getValue();
                }
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                if (model != null) {
                  // read model.thirdCardTint
                  modelThirdCardTint = model.getThirdCardTint();
                }
                // Slot 3, bit 0x8, feeds thirdCard's tint and follows the same boxed path as the
                // other tints.
                updateLiveDataRegistration(3, modelThirdCardTint);


                if (modelThirdCardTint != null) {
                  // read model.thirdCardTint.getValue()
                  modelThirdCardTintGetValue = modelThirdCardTint.getValue();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                if (model != null) {
                  // read model.progressIcon
                  modelProgressIcon = model.getProgressIcon();
                }
                // Slot 4, bit 0x10. The drawable, null included, is passed to
                // ImageViewBindingAdapter unchanged.
                updateLiveDataRegistration(4, modelProgressIcon);


                if (modelProgressIcon != null) {
                  // read model.progressIcon.getValue()
                  modelProgressIconGetValue = modelProgressIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                if (model != null) {
                  // read model.firstCardElevation
                  modelFirstCardElevation = model.getFirstCardElevation();
                }
                // Slot 5, bit 0x20, feeds firstCard's elevation.
                updateLiveDataRegistration(5, modelFirstCardElevation);


                if (modelFirstCardElevation != null) {
                  // read model.firstCardElevation.getValue()
                  modelFirstCardElevationGetValueFloat = ViewDataBinding.safeUnbox(modelFirstCardElevation.getValue());
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                if (model != null) {
                  // read model.firstCardTint
                  modelFirstCardTint = model.getFirstCardTint();
                }
                // Slot 6, bit 0x40, feeds firstCard's tint.
                updateLiveDataRegistration(6, modelFirstCardTint);


                if (modelFirstCardTint != null) {
                  // read model.firstCardTint.getValue()
                  modelFirstCardTintGetValue = modelFirstCardTint.getValue();
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                if (model != null) {
                  // read model.secondCardElevation
                  modelSecondCardElevation = model.getSecondCardElevation();
                }
                // Slot 7, bit 0x80, feeds secondCard's elevation.
                updateLiveDataRegistration(7, modelSecondCardElevation);


                if (modelSecondCardElevation != null) {
                  // read model.secondCardElevation.getValue()
                  modelSecondCardElevationGetValueFloat = ViewDataBinding.safeUnbox(modelSecondCardElevation.getValue());
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                if (model != null) {
                  // read model.progressTextColor
                  modelProgressTextColor = model.getProgressTextColor();
                }
                // Slot 8, bit 0x100, feeds progressText's color.
                updateLiveDataRegistration(8, modelProgressTextColor);


                if (modelProgressTextColor != null) {
                  // read model.progressTextColor.getValue()
                  modelProgressTextColorGetValueInt = ViewDataBinding.safeUnbox(modelProgressTextColor.getValue());
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                if (model != null) {
                  // read model.submitAlpha
                  modelSubmitAlpha = model.getSubmitAlpha();
                }
                // Slot 9, bit 0x200, feeds the submit button's alpha. A null value gives alpha 0f,
                // which makes the button fully transparent.
                updateLiveDataRegistration(9, modelSubmitAlpha);


                if (modelSubmitAlpha != null) {
                  // read model.submitAlpha.getValue()
                  modelSubmitAlphaGetValueFloat = ViewDataBinding.safeUnbox(modelSubmitAlpha.getValue());
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                if (model != null) {
                  // read model.statusTextColor
                  modelStatusTextColor = model.getStatusTextColor();
                }
                // Slot 10, bit 0x400, feeds statusText's color.
                updateLiveDataRegistration(10, modelStatusTextColor);


                if (modelStatusTextColor != null) {
                  // read model.statusTextColor.getValue()
                  modelStatusTextColorGetValueInt = ViewDataBinding.safeUnbox(modelStatusTextColor.getValue());
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                if (model != null) {
                  // read model.scoreIcon
                  modelScoreIcon = model.getScoreIcon();
                }
                // Slot 11, bit 0x800, feeds scoreIcon's drawable.
                updateLiveDataRegistration(11, modelScoreIcon);


                if (modelScoreIcon != null) {
                  // read model.scoreIcon.getValue()
                  modelScoreIconGetValue = modelScoreIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x7000L) != 0) {

                if (model != null) {
                  // read model.labelIcon
                  modelLabelIcon = model.getLabelIcon();
                }
                // Slot 12, bit 0x1000; its mask is 0x7000 = 0x6000 | 0x1000.
                updateLiveDataRegistration(12, modelLabelIcon);


                if (modelLabelIcon != null) {
                  // read model.labelIcon.getValue()
                  modelLabelIconGetValue = modelLabelIcon.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4000L) != 0) {
      // api target 1

      InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinator, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
    // Views are written only after every value above has been read. Each write block tests the
    // same mask as its read block, so a default from a skipped read is never written. Tint lists
    // and elevation exist only from API 21 and are skipped on older devices.
    if ((dirtyFlags & 0x6040L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        // For example, a tint value of null or 0 becomes a ColorStateList of color 0 for every
        // state.
        this.firstCard.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelFirstCardTintGetValue)));
      }
    }
    if ((dirtyFlags & 0x6020L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        // The elevation is applied in pixels exactly as the LiveData supplies it, with no
        // conversion here.
        this.firstCard.setElevation(modelFirstCardElevationGetValueFloat);
      }
    }
    if ((dirtyFlags & 0x6004L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.secondCard.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelSecondCardTintGetValue)));
      }
    }
    if ((dirtyFlags & 0x6080L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.secondCard.setElevation(modelSecondCardElevationGetValueFloat);
      }
    }
    // Text colors and image drawables need no API level check.
    if ((dirtyFlags & 0x6100L) != 0) {
      // api target 1

      this.progressText.setTextColor(modelProgressTextColorGetValueInt);
    }
    // Goes through ImageViewBindingAdapter rather than calling the view directly.
    if ((dirtyFlags & 0x6010L) != 0) {
      // api target 1

      ImageViewBindingAdapter.setImageDrawable(this.progressIcon, modelProgressIconGetValue);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
      // api target 1

      this.statusText.setTextColor(modelStatusTextColorGetValueInt);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
      // api target 1

      ImageViewBindingAdapter.setImageDrawable(this.scoreIcon, modelScoreIconGetValue);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
      // api target 1

      this.labelText.setTextColor(modelLabelTextColorGetValueInt);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
      // api target 1

      ImageViewBindingAdapter.setImageDrawable(this.labelIcon, modelLabelIconGetValue);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.thirdCard.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelThirdCardTintGetValue)));
      }
    }
    if ((dirtyFlags & 0x6001L) != 0) {
      // api target 21

      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.thirdCard.setElevation(modelThirdCardElevationGetValueFloat);
      }
    }
    if ((dirtyFlags & 0x6200L) != 0) {
      // api target 11

      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        // setAlpha needs API 11. Only the alpha changes here; nothing in this pass touches the
        // button's enabled state.
        this.submitButton.setAlpha(modelSubmitAlphaGetValueFloat);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass and after any dirty bit is set. There are no
      // child bindings to ask.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR. Bit 0x4000 alone already selects every read and write
      // block, so earlier bits add nothing.
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable,
      final int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and each cast matches the
    // LiveData type registered in that slot. Any other id marks nothing and returns false; a true
    // return schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeData0((androidx.lifecycle.LiveData<java.lang.Float>) observable, fieldId);
      case 1 :
        return onChangeData1((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 2 :
        return onChangeData2((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 3 :
        return onChangeData3((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 4 :
        return onChangeData4((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) observable, fieldId);
      case 5 :
        return onChangeData5((androidx.lifecycle.LiveData<java.lang.Float>) observable, fieldId);
      case 6 :
        return onChangeData6((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 7 :
        return onChangeData7((androidx.lifecycle.LiveData<java.lang.Float>) observable, fieldId);
      case 8 :
        return onChangeData8((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 9 :
        return onChangeData9((androidx.lifecycle.LiveData<java.lang.Float>) observable, fieldId);
      case 10 :
        return onChangeData10((androidx.lifecycle.LiveData<java.lang.Integer>) observable, fieldId);
      case 11 :
        return onChangeData11((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) observable, fieldId);
      case 12 :
        return onChangeData12((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) observable, fieldId);
    }
    return false;
  }

  /**
   * Only BR._all marks bit 0x1; any other field id leaves the flags untouched and returns
   * false. onChangeData1 to 12 follow the same rule, each with bit 1 << index, e.g. onChangeData12
   * sets 0x1000 = 1 << 12.
   */
  private boolean onChangeData0(final androidx.lifecycle.LiveData<java.lang.Float> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData1(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData2(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData3(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData4(final androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData5(final androidx.lifecycle.LiveData<java.lang.Float> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData6(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData7(final androidx.lifecycle.LiveData<java.lang.Float> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData8(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData9(final androidx.lifecycle.LiveData<java.lang.Float> Data,
                                final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData10(final androidx.lifecycle.LiveData<java.lang.Integer> Data,
                                 final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData11(final androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Data,
                                 final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeData12(final androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Data,
                                 final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
}
