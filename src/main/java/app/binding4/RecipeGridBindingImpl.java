/*
 * Pushes two flags to eight deletable images. setEditable marks bit 0x1 and setEditMode marks bit
 * 0x2, and each requests a rebind; invalidateAll replaces the flags with 0x4. executeBindings
 * takes and clears the flags under the instance lock. It applies edit mode when 0x2 or 0x4 is set,
 * and editable when 0x1 or 0x4 is set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.ui.BindingIds;

import com.lorderel.android.syreren.new_menu.ui.DeletableImageView;

public class RecipeGridBindingImpl extends RecipeGridBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public RecipeGridBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Nine slots: the grid at 0 and image1 to image8 at 1 to 8. No views are mapped by id and
		// no layouts are included.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private RecipeGridBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		super(bindingComponent, root, 0
			, (GridLayout) bindings[0]
			, (DeletableImageView) bindings[1]
			, (DeletableImageView) bindings[2]
			, (DeletableImageView) bindings[3]
			, (DeletableImageView) bindings[4]
			, (DeletableImageView) bindings[5]
			, (DeletableImageView) bindings[6]
			, (DeletableImageView) bindings[7]
			, (DeletableImageView) bindings[8]
			);
		this.gridLayout.setTag(null);
		this.image1.setTag(null);
		this.image2.setTag(null);
		this.image3.setTag(null);
		this.image4.setTag(null);
		this.image5.setTag(null);
		this.image6.setTag(null);
		this.image7.setTag(null);
		this.image8.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// The editable id sets editable and the checked id sets edit mode; any other id returns
		// false. A non-Boolean value fails the cast.
		if (BindingIds.editable == variableId) {
			setEditable((Boolean) variable);
		} else if (BindingIds.checked == variableId) {
			setEditMode((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Notifies under the checked id, matching the id that setVariable maps to edit mode.
		notifyPropertyChanged(BindingIds.checked);
		super.requestRebind();
	}

	@Override
	public void setEditable(boolean editable) {
		this.editable = editable;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingIds.editable);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean editable = this.editable;
		boolean editMode = this.editMode;
		// For example, after setEditMode(true) alone the flags are 0x2. The 0x6 test matches, so
		// all eight images get edit mode, while the 0x5 test fails and editable is left as it is.
		if ((dirtyFlags & 0x6L) != 0) {
			this.image1.setEditMode(editMode);
			this.image2.setEditMode(editMode);
			this.image3.setEditMode(editMode);
			this.image4.setEditMode(editMode);
			this.image5.setEditMode(editMode);
			this.image6.setEditMode(editMode);
			this.image7.setEditMode(editMode);
			this.image8.setEditMode(editMode);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			this.image1.setEditable(editable);
			this.image2.setEditable(editable);
			this.image3.setEditable(editable);
			this.image4.setEditable(editable);
			this.image5.setEditable(editable);
			this.image6.setEditable(editable);
			this.image7.setEditable(editable);
			this.image8.setEditable(editable);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is in both masks, so the next executeBindings pushes both flags to all eight
			// images.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
