/*
 * Binds one blood-pressure reading row. Setters store ten variables and set one dirty bit each,
 * and executeBindings later copies the values onto the row's views, touching only the views whose
 * bits are set. The bits are 0x1 record, 0x2 title, 0x4 systolic, 0x8 showPulse, 0x10 dateText,
 * 0x20 note, 0x40 highlightColor, 0x80 unit, 0x100 listener, 0x200 highlighted, and 0x400 for a
 * full rebind. Setters and the click callback share the variable fields, while dirtyFlags is read
 * and written under the instance lock. Four click listeners route through _internalCallbackOnClick
 * to the current listener with the current record.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailController;
import com.lorderel.android.util.ui.SyrerenIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.ColorIds;
import databinding.ViewAdapters;

public class BloodPressureItemBinding extends BloodPressureDetailBinding implements ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final View mboundView8;
    /**
     * The four click listeners are created once, with source ids 3, 1, 4 and 2, and
     * _internalCallbackOnClick receives that id; every id leads to the same call.
     */
    private final View.OnClickListener extraButtonClick;
    private final View.OnClickListener primaryButtonClick;
    private final View.OnClickListener dateButtonClick;
    private final View.OnClickListener unitButtonClick;
    /**
     * Pending-change bits, laid out as in the bit list above; zero means the views already match
     * the variables.
     */
    private long dirtyFlags;
    // The row's views and variables under the names this binding uses: the base class holds the
    // views in the layout's tag order (the high value, low value, timing icon, empty-state text,
    // separator label and unit), set before these initializers run.
    private final TextView titleText = dateText;
    private final TextView unitButton = systolicText;
    private final TextView dateButton = diastolicText;
    private final TextView noteIcon = statusIcon;
    private final TextView primaryButton = pulseText;
    private final TextView extraLabel = noteText;
    private final TextView extraButton = timeText;
    private ZenleNo mRecord;
    private BloodPressureDetailController.OnClickListener mListener;
    private String mTitle;
    private Integer mHighlightColor;
    private Integer mSystolic;
    private String mNote;
    private Boolean mHighlighted;
    private Boolean mShowPulse;
    private String mUnit;
    private String mDateText;

    public BloodPressureItemBinding(
            DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The layout has nine bound views and no includes or id-only views, so mapBindings fills
        // indices 0 to 8 from the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BloodPressureItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The third argument, 0, is the number of observed fields, so onFieldChange has nothing to
        // report. The casts must follow the base class constructor's parameter order. Indices 0
        // and 8, the root and the separator view, stay in this class.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4],
                (SyrerenIcon) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        // The -1 marks everything dirty until invalidateAll, at the end of the constructor,
        // replaces it with 0x400.
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's layout tag is cleared once mapBindings has read it, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        primaryButton.setTag(null);
        titleText.setTag(null);
        unitButton.setTag(null);
        noteIcon.setTag(null);
        dateButton.setTag(null);
        extraLabel.setTag(null);
        extraButton.setTag(null);
        setRootTag(root);
        // listeners
        extraButtonClick = new ClickListener(this, 3);
        this.primaryButtonClick = new ClickListener(this, 1);
        dateButtonClick = new ClickListener(this, 4);
        unitButtonClick = new ClickListener(this, 2);
        // Schedules the first full bind, so the views get their listeners and colours even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x400, and
                // every check in executeBindings includes 0x400.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter. An id not listed returns false and
     * changes nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setRecord((ZenleNo) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setSystolic((Integer) variable);
        }
        else if (50 == variableId) {
            setShowPulse((Boolean) variable);
        }
        else if (118 == variableId) {
            setDateText((String) variable);
        }
        else if (41 == variableId) {
            setNote((String) variable);
        }
        else if (23 == variableId) {
            setHighlightColor((Integer) variable);
        }
        else if (117 == variableId) {
            setUnit((String) variable);
        }
        else if (17 == variableId) {
            setListener((BloodPressureDetailController.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit under the lock, fires a property change with
     * its variable id and asks for a rebind; the views change only later, in executeBindings. No
     * view block checks the record and listener bits (0x1 and 0x100), because the click callback
     * reads both fields when a click happens.
     */
    public void setRecord(@Nullable ZenleNo Record) {
        this.mRecord = Record;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setListener(@Nullable BloodPressureDetailController.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * highlightColor ends up as the title view's visibility value in executeBindings, not as a
     * colour.
     */
    public void setHighlightColor(@Nullable Integer highlightColor) {
        this.mHighlightColor = highlightColor;
        synchronized(this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Systolic is not shown as text: executeBindings passes the value straight to the separator
     * view's setVisibility.
     */
    public void setSystolic(@Nullable Integer Systolic) {
        this.mSystolic = Systolic;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Highlighted chooses between two colour resources for the primary, unit, date and extra
     * views.
     */
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setShowPulse(@Nullable Boolean ShowPulse) {
        this.mShowPulse = ShowPulse;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setDateText(@Nullable String dateText) {
        this.mDateText = dateText;
        synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass sets bits for the next pass and none is lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are copied into locals, so the whole pass works from one set of values.
        String localTitle = mTitle;
        Integer localSystolic = mSystolic;
        Boolean localShowPulse = mShowPulse;
        String localDateText = mDateText;
        String localNote = mNote;
        Integer localHighlightColor = mHighlightColor;
        String localUnit = mUnit;
        Boolean localHighlighted = mHighlighted;
        // When bit 0x4 or a full rebind is pending, the systolic value becomes the separator's
        // visibility, and null unboxes to 0, which is View.VISIBLE. For example, setSystolic(8)
        // sets dirty bit 0x4 and the separator becomes GONE.
        int separatorVisibility = (dirtyFlags & 0x404L) != 0L ? ViewDataBinding.safeUnbox(localSystolic) : 0;
        long pulseFlags = dirtyFlags & 0x408L;
        int primaryVisibility;
        int otherVisibility;
        // showPulse true shows only the primary view and hides the unit, date, extra label and
        // extra button. False, or null unboxed to false, does the reverse. The zeros in the else
        // branch are never applied, because the visibility block below runs only under the same
        // bits.
        if (pulseFlags != 0L) {
            boolean pulseShown = ViewDataBinding.safeUnbox(localShowPulse);
                if (pulseFlags != 0L) {
                    if(pulseShown) {
                            dirtyFlags |= 0x1000;
                            dirtyFlags |= 0x4000;
                    }
                    else {
                            dirtyFlags |= 0x800;
                            dirtyFlags |= 0x2000;
                    }
                }
            primaryVisibility = pulseShown ? View.VISIBLE : View.GONE;
            otherVisibility = pulseShown ? View.GONE : View.VISIBLE;
        } else {
            otherVisibility = 0;
            primaryVisibility = 0;
        }
        // highlightColor feeds the title's visibility in the same way that systolic feeds the
        // separator's.
        int titleVisibility = (dirtyFlags & 0x440L) != 0L ? ViewDataBinding.safeUnbox(localHighlightColor) : 0;
        long highlightFlags = dirtyFlags & 0x600L;
        int unitColor;
        int dateColor;
        int primaryColor;
        int extraColor;
        // Colours are looked up only while 0x200 or 0x400 is pending. Otherwise the zeros are
        // never applied, since the colour block uses the same 0x600 mask.
        if (highlightFlags != 0L) {
            boolean isHighlighted = ViewDataBinding.safeUnbox(localHighlighted);
                if (highlightFlags != 0L) {
                    if(isHighlighted) {
                            dirtyFlags |= 0x10000;
                            dirtyFlags |= 0x40000;
                            dirtyFlags |= 0x100000;
                            dirtyFlags |= 0x400000;
                    }
                    else {
                            dirtyFlags |= 0x8000;
                            dirtyFlags |= 0x20000;
                            dirtyFlags |= 0x80000;
                            dirtyFlags |= 0x200000;
                    }
                }
            extraColor = isHighlighted ? ViewDataBinding.getColorFromResource(extraButton, ColorIds.highlightedText)
                    : ViewDataBinding.getColorFromResource(extraButton, ColorIds.normalText);
            unitColor = ViewDataBinding.getColorFromResource(unitButton,
                    isHighlighted ? ColorIds.highlightedText : ColorIds.normalText);
            dateColor = isHighlighted ? ViewDataBinding.getColorFromResource(dateButton, ColorIds.highlightedText)
                    : ViewDataBinding.getColorFromResource(dateButton, ColorIds.normalText);
            primaryColor = ViewDataBinding.getColorFromResource(primaryButton,
                    isHighlighted ? ColorIds.highlightedText : ColorIds.normalText);
        } else {
            dateColor = 0;
            primaryColor = 0;
            extraColor = 0;
            unitColor = 0;
        }
        if ((dirtyFlags & 0x404) != 0) {
            mboundView8.setVisibility(separatorVisibility);
        }
        // Runs only on a full rebind, so the listeners are attached once. This visibility call on
        // the primary view runs before the showPulse block below, which sets that view's
        // visibility again in the same pass.
        if ((dirtyFlags & 0x400) != 0) {
            primaryButton.setOnClickListener(primaryButtonClick);
            ViewAdapters.bindVisibility(primaryButton, 8);
            unitButton.setOnClickListener(unitButtonClick);
            dateButton.setOnClickListener(dateButtonClick);
            extraButton.setOnClickListener(extraButtonClick);
        }
        if ((dirtyFlags & 0x600) != 0) {
            primaryButton.setTextColor(primaryColor);
            unitButton.setTextColor(unitColor);
            dateButton.setTextColor(dateColor);
            extraButton.setTextColor(extraColor);
        }
        if ((dirtyFlags & 0x408) != 0) {
            primaryButton.setVisibility(primaryVisibility);
            unitButton.setVisibility(otherVisibility);
            dateButton.setVisibility(otherVisibility);
            extraLabel.setVisibility(otherVisibility);
            extraButton.setVisibility(otherVisibility);
        }
        // Each remaining block copies one variable to one view, only when that variable's bit or
        // the full-rebind bit is pending. For example, setUnit sets only 0x80, so the next pass
        // changes only the unit text.
        if ((dirtyFlags & 0x402) != 0) {
            TextViewBindingAdapter.setText(titleText, localTitle);
        }
        if ((dirtyFlags & 0x440) != 0) {
            titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x480) != 0) {
            TextViewBindingAdapter.setText(unitButton, localUnit);
        }
        if ((dirtyFlags & 0x420) != 0) {
            // The note string goes to the view the base class holds as statusIcon.
            TextViewBindingAdapter.setText(noteIcon, localNote);
        }
        if ((dirtyFlags & 0x410) != 0) {
            TextViewBindingAdapter.setText(dateButton, localDateText);
        }
    }

    /**
     * Every source id makes the same call, passing the record, which may be null, to the listener.
     * When no listener is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        BloodPressureDetailController.OnClickListener listener = this.mListener;
        ZenleNo record = this.mRecord;

        switch(sourceId) {
            case 3: {
                if (listener != null) {
                    listener.onClick(record);
                }
                break;
            }
            case 1: {
                if (listener != null) {
                    listener.onClick(record);
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.onClick(record);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onClick(record);
                }
                break;
            }
        }
    }
}
