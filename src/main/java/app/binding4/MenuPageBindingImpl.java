/*
 * Drives a menu page made of three included grid layouts inside a rounded clip frame. Each boolean
 * setter stores its value, ORs in one dirty bit and requests a rebind: expanded 0x10, selectable
 * 0x20, highlighted 0x40, hidden 0x80 and checked 0x100. invalidateAll sets 0x200 and invalidates
 * the grids as well. executeBindings shows or hides each grid and forwards hidden and checked to
 * all three grids, then runs the grids' own pending bindings. A change reported by a nested
 * binding sets one of the bits 0x1 to 0x4 through onFieldChange.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingIds;
import app.ui.LayoutIds;

import com.lorderel.android.syreren.syreren_network.menu.response.Menu;
import com.lorderel.android.util.ui.RoundClipFrameLayout;

public class MenuPageBindingImpl extends MenuPageBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: slot 0 holds the clip frame, and slots 1 to 3 hold the included column2, column3
    // and column4 grid layouts in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"view_grid_recipes_column2_new_menu", "view_grid_recipes_column3_new_menu", "view_grid_recipes_column4_new_menu"},
            new int[] {1, 2, 3},
            new int[] {LayoutIds.view_grid_recipes_column2_new_menu, LayoutIds.view_grid_recipes_column3_new_menu, LayoutIds.view_grid_recipes_column4_new_menu});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public MenuPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MenuPageBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // The local field count of 3 gives one observed slot to each nested grid binding, matching the
    // three ids that onFieldChange handles.
    super(bindingComponent, root, 3
            , (BaseEditableGridBinding) bindings[1]
            , (BaseEditableFiveGridBinding) bindings[2]
            , (RecipeGridBinding) bindings[3]
            , (RoundClipFrameLayout) bindings[0]
    );
    this.clipFrame.setTag(null);
    setContainedBinding(this.column2Binding);
    setContainedBinding(this.column3Binding);

    setContainedBinding(this.column4Binding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is column2, slot 1 is column4 and slot 2 is column3. An unknown slot returns false,
    // so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onColumn2Changed((BaseEditableGridBinding) object, fieldId);
      case 1 :
        return onColumn4Changed((RecipeGridBinding) object, fieldId);
      case 2 :
        return onColumn3Changed((BaseEditableFiveGridBinding) object, fieldId);
    }
    return false;
  }
  private boolean onColumn2Changed(BaseEditableGridBinding Column2Binding, int fieldId) {
    // Only a change reported for BindingIds.all marks the page dirty; any other field id from the
    // grid is ignored and returns false.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onColumn4Changed(RecipeGridBinding Column4Binding, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onColumn3Changed(BaseEditableFiveGridBinding Column3Binding, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each nested grid gets the same lifecycle owner as the page.
    super.setLifecycleOwner(lifecycleOwner);
    this.column2Binding.setLifecycleOwner(lifecycleOwner);
    this.column3Binding.setLifecycleOwner(lifecycleOwner);
    this.column4Binding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The editable id routes to setHidden and the checked id to setChecked. A value that is not a
    // Boolean fails the cast, and a null Boolean throws when it is unboxed.
    if (BindingIds.menu == variableId) {
      setMenu((Menu) variable);
    } else if (BindingIds.expanded == variableId) {
      setExpanded((Boolean) variable);
    } else if (BindingIds.selectable == variableId) {
      setSelectable((Boolean) variable);
    } else if (BindingIds.highlighted == variableId) {
      setHighlighted((Boolean) variable);
    } else if (BindingIds.editable == variableId)  {
      setHidden((Boolean) variable);
    }else if (BindingIds.checked == variableId)  {
      setChecked((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.checked);
    super.requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.expanded);
    super.requestRebind();
  }

  @Override
  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.selectable);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.highlighted);
    super.requestRebind();
  }

  @Override
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    // Notifies under the editable id, which is the same id that setVariable maps to this setter.
    notifyPropertyChanged(BindingIds.editable);
    super.requestRebind();
  }

  // Only stores the menu; it triggers no rebinding.
  public void setMenu(Menu menu) {
    this.menu = menu;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expanded = this.expanded;
    boolean selectable = this.selectable;
    boolean highlighted = this.highlighted;
    boolean hidden = this.hidden;
    int expandedVisibility = 0;
    int selectableVisibility = 0;
    int highlightedVisibility = 0;
    boolean checked = this.checked;
    // Each visibility is computed only when its own bit or the 0x200 invalidate bit is set. For
    // example, after setSelectable(false) the flags are 0x20, so only the 0x220 test matches and
    // column3 becomes GONE while the other grids keep their visibility.
    if ((dirtyFlags & 0x210L) != 0) {
      if((dirtyFlags & 0x210L) != 0) {
        if(expanded) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }



      }
      expandedVisibility = (expanded) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x220L) != 0) {
      if((dirtyFlags & 0x220L) != 0) {
        if(selectable) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }



      }
      selectableVisibility = (selectable) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x240L) != 0) {
      if((dirtyFlags & 0x240L) != 0) {
        if(highlighted) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }



      }
      highlightedVisibility = (highlighted) ? View.VISIBLE : View.GONE;
    }
    // Hidden becomes the editable flag of all three grids when 0x80 or 0x200 is set; checked
    // becomes their edit mode when 0x100 or 0x200 is set.
    if ((dirtyFlags & 0x280L) != 0) {
      this.column2Binding.setEditable(hidden);
      this.column3Binding.setEditable(hidden);
      this.column4Binding.setEditable(hidden);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.column2Binding.setEditMode(checked);
      this.column3Binding.setEditMode(checked);
      this.column4Binding.setEditMode(checked);
    }
    // Flags map to grids out of column order: expanded drives column2, highlighted drives column4
    // and selectable drives column3.
    if ((0x210L & dirtyFlags) != 0) {
      this.column2Binding.getRoot().setVisibility(expandedVisibility);
    }
    if ((0x240L & dirtyFlags) != 0) {
      this.column4Binding.getRoot().setVisibility(highlightedVisibility);
    }
    if ((0x220L & dirtyFlags) != 0) {
      this.column3Binding.getRoot().setVisibility(selectableVisibility);
    }
    // Runs the grids' own pending bindings now, so values just pushed into them reach their views
    // in this same pass.
    ViewDataBinding.executeBindingsOn(this.column2Binding);
    ViewDataBinding.executeBindingsOn(this.column3Binding);
    ViewDataBinding.executeBindingsOn(this.column4Binding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The page also counts as pending while any of its grids still has pending bindings.
    if (column2Binding.hasPendingBindings()) {
      return true;
    }
    if (column3Binding.hasPendingBindings()) {
      return true;
    }
    if (column4Binding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x200 instead of ORing it in; every mask in executeBindings includes 0x200, so every
      // view is refreshed. The grids are invalidated separately.
      mDirtyFlags = 0x200L;
    }
    column2Binding.invalidateAll();
    column3Binding.invalidateAll();
    column4Binding.invalidateAll();
    requestRebind();
  }
}
