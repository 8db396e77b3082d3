/*
 * Binds a notification message row: a header string goes to one text view, and a message's text
 * and title go to two others. setHeader and setMessage store their value, set bit 0x1 or 0x2 and
 * request a rebind; executeBindings takes and clears the bits under the lock and rebinds only the
 * texts tied to the set bits, while 0x4 from invalidateAll covers all of them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyViewListNotificationMessageBindingImpl extends NotificationMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from bindings[0], held here because it is not passed to the super constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private long dirtyFlags = -1;

    private EpoxyViewListNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EpoxyViewListNotificationMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the container at 0, then the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested later, 0x5 and 0x6, so every text is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is routed to its setter and returns true; any other id returns false.
        if (22 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setMessage((com.lorderel.android.data.model.NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(java.lang.String Header) {
        this.dateLabel = Header;
        synchronized(this) {
            // Bit 0x1 refreshes only the header text (mask 0x5).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setMessage(com.lorderel.android.data.model.NotificationMessage Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x2 refreshes the body and time texts (mask 0x6).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any change made during this bind for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String dateLabel = this.dateLabel;
        java.lang.String messageTitle = null;
        java.lang.String messageMessage = null;
        com.lorderel.android.data.model.NotificationMessage message = this.message;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves both strings null, so both views are given null text.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The header string, held in dateLabel, is shown in titleText.
            TextViewBindingAdapter.setText(this.titleText, dateLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, messageMessage);
            // The message's title goes into timeText; example: setMessage alone sets 0x2, and 0x2
            // & 0x5 is zero, so the header text keeps its value.
            TextViewBindingAdapter.setText(this.timeText, messageTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
