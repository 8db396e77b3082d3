/*
 * Binds a list-item layout that has no bound variables onto ItemLayoutBinding's seven views. The
 * public constructor gets eight slots from ViewDataBinding.mapBindings: slot 0 is the root and
 * slots 1 to 7 are located by id. The private constructor passes them to the base class, tags the
 * root and schedules a first pass, which only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;
import app.ui.models.ViewIds;

@SuppressWarnings("unchecked")
public class SummaryItemBinding extends ItemLayoutBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	
	static {
		// Each id gets a fixed slot that the private constructor casts to the matching view type.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.subtitle, 1);
		viewsWithIds.put(ViewIds.value, 2);
		viewsWithIds.put(ViewIds.chevron, 3);
		viewsWithIds.put(ViewIds.container, 4);
		viewsWithIds.put(ViewIds.icon, 5);
		viewsWithIds.put(ViewIds.label, 6);
		viewsWithIds.put(ViewIds.title, 7);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starting at -1 keeps hasPendingBindings true until the first pass; invalidateAll sets 1 and
	 * executeBindings clears it.
	 */
	private long dirtyFlags = -1L;
	
	public SummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}
	
	private SummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slot order differs from the base parameter order: title comes from slot 7, subtitle 1,
		// value 2, container 4, icon 5, label 6 and chevron 3.
		super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2],
				(LinearLayout) bindings[4], (SyrerenIcon) bindings[5], (TextView) bindings[6],
				(ImageView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		// Any variable id is reported as handled and the value is dropped.
		return true;
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		
		super.requestRebind();
	}
}
