/*
 * Holds the title, icon, date and value views of a weight record row, and keeps the row's
 * variables (record, label, note, subtitle, count, limit, hint, flags and click listener) in
 * protected fields. WeightRecordItemBinding extends this class, fills these fields through its
 * setters and reads them in executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class EpoxyReliefWeightRecordTopBinding extends ViewDataBinding {
    protected String mNote;
    protected String mHint;
    protected Boolean mHighlighted;
    public final TextView dateView;
    public final SyrerenIcon icon;
    public final TextView titleView;
    protected Integer mLimit;
    protected WeightRecordController.OnClickListener mOnClickListener;
    protected String mLabel;
    public final TextView valueView;
    protected ZenleNo mRecord;
    protected String mSubtitle;
    protected Integer mCount;
    protected Boolean mEnabled;

    protected EpoxyReliefWeightRecordTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, SyrerenIcon icon, TextView dateView
        , TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.icon = icon;
        this.dateView = dateView;
        this.valueView = valueView;
    }
}
