/*
 * Base binding for a row built from an icon, two ConstraintLayout Groups, four text views and a
 * divider, each exposed as a final field. It holds two text variables and declares abstract title
 * and subtitle setters, and a concrete subclass carries these into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class AbstractIconGroupBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * group hides all of them together.
     */
    public final Group iconGroup;

    public final SyrerenIcon icon;

    public final Group labelGroup;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public final TextView detailText;

    public final View dividerView;

    protected String mPrimaryText;

    protected String mSecondaryText;

    protected AbstractIconGroupBinding(Object component, View root, int localFieldCount, Group iconGroup, SyrerenIcon icon, Group labelGroup, TextView titleText, TextView subtitleText, TextView labelText, TextView detailText, View dividerView) {
        super(component, root, localFieldCount);
        this.iconGroup = iconGroup;
        this.icon = icon;
        this.labelGroup = labelGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.dividerView = dividerView;
    }

    public abstract void setSubtitleText(String subtitle);

    public abstract void setTitleText(String title);
}
