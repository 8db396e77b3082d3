/*
 * Colors a pair of buttons to show which sort order, ascending or descending, is current. setOrder
 * stores the order, marks bit 0x1 and schedules a pass, while invalidateAll uses bit 0x2. In
 * executeBindings the first button reflects ASC and the second reflects DESC. The matching button
 * gets the selected text and tint colors, and the other button gets the same two colors swapped.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.enums.Order;

import databinding.ViewAdapters;
import res.ColorIds;

public class OrderButtonsBinding extends AbstractOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public OrderButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout and both buttons are all found by binding tags; none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private  OrderButtonsBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindingResults) {
        // No observable fields are registered, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
           , (LinearLayout) bindingResults[0]
           , (AppCompatButton) bindingResults[1]
           , (AppCompatButton) bindingResults[2]
        );
        this.layout1.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order order = this.mOrder;
        int firstButtonTextColor = 0;
        int firstButtonTint = 0;
        int secondButtonTextColor = 0;
        int secondButtonTint = 0;

        // Either bit recomputes all four colors. A null order matches neither constant, so both
        // buttons take the swapped pairing.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean orderDesc = order == Order.DESC;
            boolean orderAsc = order == Order.ASC;
            dirtyFlags |= orderDesc ? (0x8L | 0x20L) : (0x4L | 0x10L);
            dirtyFlags |= orderAsc ? (0x80L | 0x200L) : (0x40L | 0x100L);

            // the button of the current order shows the selected colors, the other one the swapped pair
            secondButtonTextColor = ViewDataBinding.getColorFromResource(this.secondButton,
                    orderDesc ? ColorIds.selectedTextColor : ColorIds.selectedTintColor);
            secondButtonTint = ViewDataBinding.getColorFromResource(this.secondButton,
                    orderDesc ? ColorIds.selectedTintColor : ColorIds.selectedTextColor);
            // Example: with order ASC, the first button gets the selected text color as text and
            // the selected tint as tint. The second button, not DESC, gets the tint color as text
            // and the text color as tint.
            firstButtonTextColor = ViewDataBinding.getColorFromResource(this.firstButton,
                    orderAsc ? ColorIds.selectedTextColor : ColorIds.selectedTintColor);
            firstButtonTint = ViewDataBinding.getColorFromResource(this.firstButton,
                    orderAsc ? ColorIds.selectedTintColor : ColorIds.selectedTextColor);
        }
        // Uses the same condition as the computation, so colors are applied only after being
        // computed and the zero defaults are never written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setTextColor(firstButtonTextColor);
            ViewAdapters.setTint(this.firstButton, firstButtonTint);
            this.secondButton.setTextColor(secondButtonTextColor);
            ViewAdapters.setTint(this.secondButton, secondButtonTint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already recomputes and applies
                // everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
