/*
 * Binds the icon row layout. The public constructor maps the root's views into a four-slot array,
 * and the private constructor casts those slots into the parent's fields. There are no variables
 * or observed fields, so the dirty flag only records whether a rebind was requested, and a binding
 * pass only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

import app.datetime.ViewIds;

public class IconRowBindingImpl extends IconRowBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to array slots 1 to 3. Slot 0, the container, is not in this map.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.viewId3, 1);
		sViewsWithIds.put(ViewIds.viewId5, 2);
		sViewsWithIds.put(ViewIds.viewId2, 3);
	}
	private long mDirtyFlags = -1L;

	public IconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private IconRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings)
	{
		// The slot order must match sViewsWithIds: slot 3 is leftIcon, 1 is rightIcon, 2 is label
		// and 0 is container.
		super(bindingComponent, root, 0,
				(SyrerenIcon) bindings[3],
				(SyrerenIcon) bindings[1],
				(androidx.appcompat.widget.LinearLayoutCompat) bindings[0],
				(android.widget.TextView) bindings[2]);
		this.container.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			{
				if (this.mDirtyFlags != 0) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// No view is written here. The pass only clears the single 0x1 bit that invalidateAll
		// sets.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and stores nothing, so it always returns true.
		boolean variableSet = true;
		{
			variableSet = true;
		}
		return variableSet;
	}
}
