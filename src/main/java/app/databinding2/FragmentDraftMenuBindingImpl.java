/*
 * Binds ten LiveData values of a BrateRenViewModel to the texts, visibilities and recipe grid of
 * the draft menu layout. Construction maps 19 views, reserves 10 observation slots and calls
 * invalidateAll, so the first pass reads every getter. In executeBindings each dirty slot re-reads
 * its getter, re-registers that LiveData in the slot and keeps the value, and the view updates
 * that follow test the same masks, so only affected views change. A later LiveData change comes
 * back through onFieldChange with the slot index, sets that slot's bit, and a true result lets the
 * base class request another pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.lorderel.android.syreren.syreren_network.menu.response.Menu;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel;
import com.lorderel.android.syreren.ui.main.menu.GridRecipesView;
import com.lorderel.android.util.ui.SyrerenIcon;
import com.lorderel.android.util.ui.SyrerenText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Binds a BrateRenViewModel. Slots 0–9 map to dirty bits 0–9, bit 10 marks a new view model and
 * bit 11 a full invalidation. Every getter mask therefore includes 0xc00.
 */
public class FragmentDraftMenuBindingImpl extends BrateRenBinding {

  /**
   * Null means the layout has no included layouts to map.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are indexes in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id take indices 10–18. Indices 0–9 come from tags in the layout.
    sViewsWithIds.put(ViewIds.brateRenToolbar, 10);
    sViewsWithIds.put(ViewIds.brateRenLabel, 11);
    sViewsWithIds.put(ViewIds.brateRenIcon, 12);
    sViewsWithIds.put(ViewIds.brateRenView, 13);
    sViewsWithIds.put(ViewIds.brateRenList, 14);
    sViewsWithIds.put(ViewIds.brateRenSecondCompose, 15);
    sViewsWithIds.put(ViewIds.brateRenText, 16);
    sViewsWithIds.put(ViewIds.brateRenFirstCompose, 17);
    sViewsWithIds.put(ViewIds.brateRenThirdCompose, 18);
  }

  // views
  private final ConstraintLayout rootLayout;

  // runtime
  private long dirtyFlags;

  public FragmentDraftMenuBindingImpl(
          DataBindingComponent bindingComponent,
          View root
  ) {
    // 19 is the bindings array size, indices 0–18.
    this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    );
  }

  private FragmentDraftMenuBindingImpl(
          DataBindingComponent bindingComponent,
          View root,
          Object[] bindings
  ) {
    // The 10 matches observation slots 0–9 in executeBindings. The view arguments follow the base
    // constructor's parameter order, not index order.
    super(
            bindingComponent,
            root,
            10,
            (ComposeView) bindings[17],
            (TextView) bindings[3],
            (ComposeView) bindings[15],
            (TextView) bindings[11],
            (GridRecipesView) bindings[4],
            (TextView) bindings[9],
            (SyrerenText) bindings[16],
            (NestedScrollView) bindings[1],
            (SyrerenIcon) bindings[7],
            (TextView) bindings[6],
            (SyrerenIcon) bindings[5],
            (TextView) bindings[8],
            (SyrerenIcon) bindings[12],
            (RecyclerView) bindings[14],
            (ComposeView) bindings[18],
            (View) bindings[13],
            (TextView) bindings[2],
            (Toolbar) bindings[10]
    );

    // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 11.
    dirtyFlags = -1;

    // Tagged views have their layout tags cleared, while the views found by id are left as they
    // are.
    this.summaryTitle.setTag(null);
    this.recipeGrid.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.emptyText.setTag(null);
    this.scrollContainer.setTag(null);
    this.prevIcon.setTag(null);
    this.prevText.setTag(null);
    this.nextIcon.setTag(null);
    this.nextText.setTag(null);
    this.subtitleText.setTag(null);

    // Links this binding to root, so DataBindingUtil.getBinding can find it from the view.
    this.setRootTag(root);

    this.invalidateAll();
  }

  private boolean onChangeTitle(
          MutableLiveData title,
          int fieldId
  ) {
    // Only field id 0 marks the bit. Any other id returns false and leaves the flags untouched.
    // The other onChange methods below follow the same rule.
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 3 (0x8) falls in mask 0xc08, which re-reads getBrateRenTitle and sets the summaryTitle
      // text.
      dirtyFlags |= 1L << 3;
    }

    return true;
  }

  private boolean onChangeHeader(
          MutableLiveData header,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 6 (0x40) falls in mask 0xc40, which re-reads getMenu and passes it to
      // recipeGrid.setMenu.
      dirtyFlags |= 1L << 6;
    }

    return true;
  }

  private boolean onChangeCount(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 1 (0x2) falls in mask 0xc02, which re-reads getBrateRenNote and sets the emptyText
      // text.
      dirtyFlags |= 1L << 1;
    }

    return true;
  }

  private boolean onChangeNote(
          LiveData data,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 7 (0x80) falls in mask 0xc80, which re-reads getBrateRenNoteVisibility and sets
      // emptyText visibility.
      dirtyFlags |= 1L << 7;
    }

    return true;
  }

  private boolean onChangeButton(
          MutableLiveData button,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 8 (0x100) falls in mask 0xd00, which is 0x800 | 0x400 | 0x100, so it re-reads
      // getUnderMinCount and sets the prevText text.
      dirtyFlags |= 1L << 8;
    }

    return true;
  }

  private boolean onChangeDesc(
          MutableLiveData desc,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 9 (0x200) falls in mask 0xe00, which re-reads getOverMaxCount and sets the nextText
      // text.
      dirtyFlags |= 1L << 9;
    }

    return true;
  }

  private boolean onChangeMenuTitle(
          MutableLiveData menuTitle,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 0 (0x1) falls in mask 0xc01, which re-reads getUnderMinCountVisibility and sets both
      // prevText and nextIcon visibility.
      dirtyFlags |= 1L << 0;
    }

    return true;
  }

  private boolean onChangeOwner(
          MutableLiveData owner,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 2 (0x4) falls in mask 0xc04, which re-reads getOverMaxCountVisibility and sets both
      // prevIcon and nextText visibility.
      dirtyFlags |= 1L << 2;
    }

    return true;
  }

  private boolean onChangeFlag(
          MutableLiveData flag,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 5 (0x20) falls in mask 0xc20, which re-reads getCountVisibility and sets summaryTitle
      // visibility.
      dirtyFlags |= 1L << 5;
    }

    return true;
  }

  private boolean onChangeSubtitle(
          MutableLiveData subtitle,
          int fieldId
  ) {
    if (fieldId != 0) {
      return false;
    }

    synchronized (this) {
      // Bit 4 (0x10) falls in mask 0xc10, which re-reads getCount and sets the subtitleText text.
      dirtyFlags |= 1L << 4;
    }

    return true;
  }

  /**
   * index is the registration slot, and slot n sets dirty bit n. Both numberings must change
   * together. An index outside 0–9 returns false.
   */
  @Override
  protected boolean onFieldChange(
          int index,
          Object target,
          int fieldId
  ) {
    // Each case casts target to the LiveData type its slot registers, so a target of another type
    // throws ClassCastException.
    switch (index) {
      case 0: {
        return onChangeMenuTitle((MutableLiveData) target, fieldId);
      }
      case 1: {
        return onChangeCount((LiveData) target, fieldId);
      }
      case 2: {
        return onChangeOwner((MutableLiveData) target, fieldId);
      }
      case 3: {
        return onChangeTitle((MutableLiveData) target, fieldId);
      }
      case 4: {
        return onChangeSubtitle((MutableLiveData) target, fieldId);
      }
      case 5: {
        return onChangeFlag((MutableLiveData) target, fieldId);
      }
      case 6: {
        return onChangeHeader((MutableLiveData) target, fieldId);
      }
      case 7: {
        return onChangeNote((LiveData) target, fieldId);
      }
      case 8: {
        return onChangeButton((MutableLiveData) target, fieldId);
      }
      case 9: {
        return onChangeDesc((MutableLiveData) target, fieldId);
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(
          int index,
          Object target
  ) {
    // Stays false for any id other than 153, and nothing is stored.
    boolean handled = false;

    // 153 is the id of the view model variable
    if (153 == index) {
      setViewModel((BrateRenViewModel) target);

      handled = true;
    }

    return handled;
  }

  @Override
  public void setViewModel(BrateRenViewModel viewModel) {
    // The field is written before the flag so the rebind reads the new model. Bit 10 re-runs all
    // ten getters. With null, every slot registers null and views get null text and visibility 0.
    this.viewModel = viewModel;

    synchronized (this) {
      dirtyFlags |= 1L << 10;
    }

    // Tells property-change listeners on this binding that the viewModel variable changed.
    this.notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so changes made during binding schedule another
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Read once, so every getter in this pass uses the same model even if setViewModel runs
    // meanwhile.
    BrateRenViewModel viewModel = this.viewModel;

    int prevTextVisibility;
    int prevIconVisibility;
    String summaryTitleValue;
    Menu menu;
    int emptyTextVisibility;
    String prevTextValue;
    String nextTextValue;
    String emptyTextValue;
    int summaryTitleVisibility;
    String subtitleValue;

    // getters
    if ((dirtyFlags & 0xfffL) != 0) {
      // Example: 0xc01 = 0x800 (full invalidation) | 0x400 (new view model) | 0x1 (slot 0
      // changed).
      if ((dirtyFlags & 0xc01L) != 0) {
        LiveData data = viewModel != null ? viewModel.getUnderMinCountVisibility() : null;
        // Replaces whatever LiveData slot 0 observed before, and a null removes the observation.
        // Later changes to it reach onFieldChange with index 0.
        updateLiveDataRegistration(0, data);
        // A null Integer unboxes to 0, which equals View.VISIBLE.
        prevTextVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
      } else {
        // This default is never applied, because the matching view update tests the same mask
        // 0xc01.
        prevTextVisibility = 0;
      }

      if ((dirtyFlags & 0xc02L) != 0) {
        LiveData data = viewModel != null ? viewModel.getBrateRenNote() : null;
        updateLiveDataRegistration(1, data);
        // The value is cast to String, so a LiveData holding another type throws
        // ClassCastException.
        emptyTextValue = data != null ? (String) data.getValue() : null;
      } else {
        emptyTextValue = null;
      }

      if ((dirtyFlags & 0xc04L) != 0) {
        LiveData data = viewModel != null ? viewModel.getOverMaxCountVisibility() : null;
        updateLiveDataRegistration(2, data);
        prevIconVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
      } else {
        prevIconVisibility = 0;
      }

      if ((dirtyFlags & 0xc08L) != 0) {
        LiveData data = viewModel != null ? viewModel.getBrateRenTitle() : null;
        updateLiveDataRegistration(3, data);
        summaryTitleValue = data != null ? (String) data.getValue() : null;
      } else {
        summaryTitleValue = null;
      }

      if ((dirtyFlags & 0xc10L) != 0) {
        LiveData data = viewModel != null ? viewModel.getCount() : null;
        updateLiveDataRegistration(4, data);
        subtitleValue = data != null ? (String) data.getValue() : null;
      } else {
        subtitleValue = null;
      }

      if ((dirtyFlags & 0xc20L) != 0) {
        LiveData data = viewModel != null ? viewModel.getCountVisibility() : null;
        updateLiveDataRegistration(5, data);
        summaryTitleVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
      } else {
        summaryTitleVisibility = 0;
      }

      if ((dirtyFlags & 0xc40L) != 0) {
        LiveData data = viewModel != null ? viewModel.getMenu() : null;
        updateLiveDataRegistration(6, data);
        // A null menu is passed on to recipeGrid.setMenu as it is.
        menu = data != null ? (Menu) data.getValue() : null;
      } else {
        menu = null;
      }

      if ((dirtyFlags & 0xc80L) != 0) {
        LiveData data = viewModel != null ? viewModel.getBrateRenNoteVisibility() : null;
        updateLiveDataRegistration(7, data);
        emptyTextVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
      } else {
        emptyTextVisibility = 0;
      }

      if ((dirtyFlags & 0xd00L) != 0) {
        LiveData data = viewModel != null ? viewModel.getUnderMinCount() : null;
        updateLiveDataRegistration(8, data);
        prevTextValue = data != null ? (String) data.getValue() : null;
      } else {
        prevTextValue = null;
      }

      if ((dirtyFlags & 0xe00L) != 0) {
        LiveData data = viewModel != null ? viewModel.getOverMaxCount() : null;
        updateLiveDataRegistration(9, data);
        nextTextValue = data != null ? (String) data.getValue() : null;
      } else {
        nextTextValue = null;
      }
    } else {
      // No view update runs on this path either, since every later mask lies inside 0xfff.
      emptyTextValue = null;
      prevTextVisibility = 0;
      summaryTitleVisibility = 0;
      prevIconVisibility = 0;
      summaryTitleValue = null;
      nextTextValue = null;
      emptyTextVisibility = 0;
      prevTextValue = null;
      subtitleValue = null;
      menu = null;
    }
    // batch finished

    if ((dirtyFlags & 0xc08L) != 0) {
      TextViewBindingAdapter.setText(this.summaryTitle, summaryTitleValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      this.summaryTitle.setVisibility(summaryTitleVisibility);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      this.recipeGrid.setMenu(menu);
    }
    // This runs only on full invalidation with constant arguments. A new view model alone (bit 10)
    // does not repeat these calls.
    if ((dirtyFlags & 0x800L) != 0) {
      InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false,
              false, false, false, false, false, false, false);
      InsetterBindingAdapters.applyInsetsFromBooleans(this.scrollContainer, false, false, false, false, true, false, false, false, false, false,
              false, false, false, false, false, false, false);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      this.emptyText.setVisibility(emptyTextVisibility);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      this.prevIcon.setVisibility(prevIconVisibility);
      // One value drives two views, prevIcon and nextText.
      this.nextText.setVisibility(prevIconVisibility);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      TextViewBindingAdapter.setText(this.prevText, prevTextValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.prevText.setVisibility(prevTextVisibility);
      // One value drives two views, prevText and nextIcon.
      this.nextIcon.setVisibility(prevTextVisibility);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      TextViewBindingAdapter.setText(this.nextText, nextTextValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first pass, and after any setter, LiveData change or
    // invalidateAll until the next pass.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because bit 11 alone selects every getter and view update.
      dirtyFlags = 1 << 11;
    }

    // Schedules the pass that applies bit 11, and with it the insets calls.
    requestRebind();
  }
}
