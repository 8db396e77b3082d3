/*
 * Binds a layout with a circular avatar image and a text view that has no bound variables, so its
 * binding pass only clears the pending flag. The public constructor asks
 * ViewDataBinding.mapBindings for three slots found through the id table. The private constructor
 * hands the two child views to the base class, tags the root and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.models.ViewIds;

@SuppressWarnings("unchecked")
public class AvatarItemBinding extends AvatarBaseBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	
	static {
		// Slot 0 is the root layout; the ids put the image in slot 1 and the text in slot 2,
		// matching the casts in the private constructor.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.avatarImage, 1);
		viewsWithIds.put(ViewIds.avatarText, 2);
	}
	
	
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starting at -1 keeps hasPendingBindings true until the first pass; invalidateAll sets 1 and
	 * executeBindings clears it.
	 */
	private long dirtyFlags = -1L;
	
	
	public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, Object value) {
		// Any variable id is reported as handled and the value is dropped.
		return true;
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
			dirtyFlags = 1L;
		}
		
		super.requestRebind();
	}
	
	private AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
