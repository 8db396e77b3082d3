/*
 * Abstract binding base for a statistic card. It holds eleven resolved views, from the card and
 * divider through eight text views to an icon, plus protected slots for bound values that
 * subclasses use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatCardBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    public final android.view.View divider;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView unitView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView actionView;
    public final android.widget.TextView extraView;
    public final com.lorderel.android.util.ui.SyrerenIcon icon;
    /**
     * None of these slots is assigned in this class, so until a subclass sets them they keep Java
     * defaults: false, null and 0.
     */
    protected boolean highlighted;
    protected String labelText;
    protected String descriptionText;
    protected String valueText;
    protected String unitText;
    protected String hint;
    protected int count;

    /**
     * Each view argument is stored as given into the public field of the same name; the local
     * field count goes straight to ViewDataBinding.
     */
    protected StatCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, android.view.View divider, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView valueView, android.widget.TextView unitView, android.widget.TextView descriptionView, android.widget.TextView hintView, android.widget.TextView actionView, android.widget.TextView extraView, com.lorderel.android.util.ui.SyrerenIcon icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.descriptionView = descriptionView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.extraView = extraView;
        this.icon = icon;
    }
}
