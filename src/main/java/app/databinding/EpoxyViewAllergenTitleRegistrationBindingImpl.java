/*
 * Binds a layout of one text view to nothing: no variable is stored, no field is observed, and a
 * rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EpoxyViewAllergenTitleRegistrationBindingImpl extends BaseTextBinding {

	@Nullable
	private static final IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS = null;

	@NonNull
	private final TextView textView;
	/**
	 * Starts at -1 so every bit is set, and hasPendingBindings reports true before the first
	 * rebind.
	 */
	private long dirtyFlags = -1;

	public EpoxyViewAllergenTitleRegistrationBindingImpl(@NonNull DataBindingComponent bindingComponent,
							  @NonNull View root) {
		// The layout holds one view, so mapBindings returns a one-slot array whose index 0 is the
		// text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS)
		);
	}

	private EpoxyViewAllergenTitleRegistrationBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports every variable id as accepted, although none is kept.
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
