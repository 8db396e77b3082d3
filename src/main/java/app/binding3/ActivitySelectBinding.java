/*
 * Declares the views of the activity-selection dialog as final fields and holds the
 * ActivitySelectViewModel they are bound to. The protected constructor receives each view already
 * resolved and only stores it. A subclass supplies setViewModel and does the actual binding, while
 * getViewModel returns whatever that subclass last stored.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    public final TextView titleText;
    public final SyrerenIcon sitIcon;
    public final SyrerenIcon walkIcon;
    public final SyrerenIcon runIcon;
    public final SyrerenIcon bikeIcon;
    public final TextView sitText;
    public final TextView walkText;
    public final TextView runText;
    public final TextView bikeText;
    public final SyrerenIcon sleepIcon;
    public final SyrerenIcon swimIcon;
    public final TextView swimText;
    public final TextView sleepText;
    /**
     * Starts null; the subclass's setViewModel assigns it.
     */
    protected ActivitySelectViewModel viewModel;

    /**
     * Parameters are positional and their order differs from the field order: the fifth icon
     * becomes swimIcon, the seventh text sleepText and the last icon sleepIcon. A caller must pass
     * views in exactly this sequence. The int (9 in the subclass) goes to ViewDataBinding as the
     * count of observable fields.
     */
    protected ActivitySelectBinding(Object obj, View view, int i,
                                    TextView textView, SyrerenIcon syrerenIcon,
                                    SyrerenIcon syrerenIcon2, SyrerenIcon syrerenIcon3,
                                    SyrerenIcon syrerenIcon4, SyrerenIcon syrerenIcon5,
                                    TextView textView2, TextView textView3, TextView textView4,
                                    TextView textView5, TextView textView6, TextView textView7,
                                    SyrerenIcon syrerenIcon6) {
        super(obj, view, i);
        this.titleText = textView;
        this.sitIcon = syrerenIcon;
        this.walkIcon = syrerenIcon2;
        this.runIcon = syrerenIcon3;
        this.bikeIcon = syrerenIcon4;
        this.swimIcon = syrerenIcon5;
        this.sitText = textView2;
        this.walkText = textView3;
        this.runText = textView4;
        this.bikeText = textView5;
        this.swimText = textView6;
        this.sleepText = textView7;
        this.sleepIcon = syrerenIcon6;
    }
    public abstract void setViewModel(ActivitySelectViewModel viewModel);

    public ActivitySelectViewModel getViewModel() {
        return viewModel;
    }
}
