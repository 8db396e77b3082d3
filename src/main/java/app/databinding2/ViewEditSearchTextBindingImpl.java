/*
 * Binds a two-input text layout in both directions: setStyledTitle fills the first input, setTitle
 * fills the second, and edits typed into the second input flow back into title through an
 * inverse-binding listener. The setters mark dirty bits, 1 for title and 2 for styled title, and
 * invalidateAll uses 4. executeBindings reads and clears the bits under the lock and applies only
 * the matching views.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewEditSearchTextBindingImpl extends TextInputBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = new SparseIntArray();

    // Writes text edited in the second input back into the title variable.
    private androidx.databinding.InverseBindingListener textWatcher =
            new androidx.databinding.InverseBindingListener() {

                // Routes the current text through setTitle, so an edit marks bit 1 and schedules a
                // rebind that writes the same text back. TextViewBindingAdapter.setText returns
                // without touching the view when the text is unchanged, which stops the round trip
                // from repeating.
                @Override
                public void onChange() {
                    // Inverse Binding Event Handlers
                    String newValue = TextViewBindingAdapter.getTextString(secondInput);
                    String oldValue = ViewEditSearchTextBindingImpl.this.title;

                    if (ViewEditSearchTextBindingImpl.this != null) {
                        ViewEditSearchTextBindingImpl.this.setTitle(newValue);
                    }
                }
            };

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Container and icon take fixed slots 3 and 4, matching the casts in the private
        // constructor.
        viewsIndex.put(com.lorderel.android.syreren.R.id.container, 3);
        viewsIndex.put(com.lorderel.android.syreren.R.id.icon, 4);
    }

    public ViewEditSearchTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsIndex)
        );
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Id 70 goes to setTitle and id 110 to setStyledTitle. The casts throw ClassCastException
        // if a caller passes another type.
        if (70 == variableId) {
            setTitle((String) variable);
        } else if (110 == variableId) {
            setStyledTitle((SpannableString) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStyledTitle(SpannableString styledTitle) {
        this.styledTitle = styledTitle;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String title = this.title;
        SpannableString styledTitle = this.styledTitle;

        // Mask 6 covers bits 2 and 4, so the first input is set after setStyledTitle or after a
        // full invalidation.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, styledTitle);
        }

        // Mask 5 covers bits 1 and 4, so a title set by the inverse listener is written back here.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, title);
        }

        // The watcher is attached only when bit 4 is set. It is therefore attached on the first
        // pass and reattached only after another invalidateAll, not on each title update.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                    secondInput,
                    null,
                    null,
                    null,
                    textWatcher
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: with only bit 4 set, both 4 & 6 and 4 & 5 are nonzero, so one pass sets
            // both inputs and attaches the watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ViewEditSearchTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindings[3],
                (SyrerenIcon) bindings[4],
                (EditText) bindings[1],
                (EditText) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        firstInput.setTag(null);
        secondInput.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
