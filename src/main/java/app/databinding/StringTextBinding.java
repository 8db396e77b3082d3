/*
 * Binds one nullable string into a single text view. setText stores the string in the inherited
 * text field, sets bit 0x1 and requests a rebind. executeBindings writes the string when that bit
 * or the full-invalidate bit 0x2 is set. Nothing is observed, so the text changes only through
 * setText or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.models.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringTextBinding extends StringValueBinding {

	@Nullable
	private static final IncludedLayouts INCLUDES = null;
	@Nullable
	private static final SparseIntArray VIEW_IDS = null;

	@NonNull
	private final TextView textView;
	/**
	 * invalidateAll in the constructor overwrites this with 0x2, so the first rebind writes the
	 * text, which is null if none was set.
	 */
	private long dirtyFlags = -1;

	public StringTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS)
		);
	}

	private StringTextBinding(DataBindingComponent bindingComponent, View root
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
		boolean variableSet = true;
		// Any id other than BindingVariables.text returns false and stores nothing.
		if (BindingVariables.text == variableId) {
			setText((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setText(@Nullable String Text) {
		this.text = Text;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.text);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setText that lands during this
			// rebind leaves its bit set for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String text = this.text;

		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textView, text);
		}
	}
}
