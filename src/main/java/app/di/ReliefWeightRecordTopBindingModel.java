/*
 * Describes one Epoxy list row that pushes a ZenleNo, several display strings, two Boolean flags,
 * two Integer visibilities and a click listener into a data-binding layout. Fluent setters store
 * each value after onMutation(), so Epoxy can notice edits made to a model that a controller
 * already holds. addTo records a baseline, and handlePreBind and handlePostBind check the model
 * against it. The first bind pushes every value into the binding; a rebind against a previous
 * model of this type pushes only the values that changed. equals and hashCode cover the same
 * values, so Epoxy's diffing can tell when the row needs rebinding.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;

/**
 * Implementing GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind around
 * each bind; the DataBindingHolder carries the ViewDataBinding that both setDataBindingVariables
 * overloads fill.
 */
public class ReliefWeightRecordTopBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Called from handlePostBind when non-null; only whether it is set, not which listener it is,
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<ReliefWeightRecordTopBindingModel, DataBindingHolder> boundListener;
    /**
     * Called from unbind when non-null; like the bound listener, it counts in equals and hashCode
     * only by whether it is set.
     */
    private OnModelUnboundListener<ReliefWeightRecordTopBindingModel, DataBindingHolder> unboundListener;
    private ZenleNo zenleNo_ZenleNo;
    private String date_String;
    private String recordValue_String;
    /**
     * Boxed rather than int, so null stands for an unset value and the null-aware comparisons
     * below treat it apart from every real number.
     */
    private Integer unitVisibility_Integer;
    private Boolean isEmpty_Boolean;
    private Integer dividerVisibility_Integer;
    private String icon_String;
    /**
     * Only null-ness is compared in equals, hashCode and the diffing bind, so replacing one
     * non-null listener with another neither makes the models unequal nor rebinds the variable.
     */
    private WeightRecordController.OnClickListener clickListener_OnClickListener;
    private Boolean isMorning_Boolean;
    private String ymd_String;

    /*
    this method is used to bind data binding
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable under that id; throwing
        // makes a layout/model mismatch fail on the first bind instead of leaving that part of the
        // row silently unset.
        if (!binding.setVariable(13, zenleNo_ZenleNo)) {
            throw new IllegalStateException("The attribute zenleNo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(21, date_String)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(119, recordValue_String)) {
            throw new IllegalStateException("The attribute recordValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(148, unitVisibility_Integer)) {
            throw new IllegalStateException("The attribute unitVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(50, isEmpty_Boolean)) {
            throw new IllegalStateException("The attribute isEmpty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(27, dividerVisibility_Integer)) {
            throw new IllegalStateException("The attribute dividerVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(41, icon_String)) {
            throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(17, clickListener_OnClickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(58, isMorning_Boolean)) {
            throw new IllegalStateException("The attribute isMorning was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(160, ymd_String)) {
            throw new IllegalStateException("The attribute ymd was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /*
    this method is used to bind data binding
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding binding, @NonNull EpoxyModel<?> previousModel) {
        // Without a previous model of this exact type there is nothing to diff against, so a full
        // bind with its layout checks runs instead.
        if (!(previousModel instanceof ReliefWeightRecordTopBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ReliefWeightRecordTopBindingModel that = (ReliefWeightRecordTopBindingModel) previousModel;
        // Each of these tests treats two nulls as equal and calls equals only when this side is
        // non-null, so a null field never throws here.
        if (zenleNo_ZenleNo != null ? !zenleNo_ZenleNo.equals(that.zenleNo_ZenleNo) : that.zenleNo_ZenleNo != null) {
            binding.setVariable(13, zenleNo_ZenleNo);
        }
        if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
            binding.setVariable(21, date_String);
        }
        // Example: previous recordValue "60.5" and new "60.5" leaves the binding untouched; a new
        // value of null against an old "60.5" rebinds with null.
        if (recordValue_String != null ? !recordValue_String.equals(that.recordValue_String) : that.recordValue_String != null) {
            binding.setVariable(119, recordValue_String);
        }
        if (unitVisibility_Integer != null ? !unitVisibility_Integer.equals(that.unitVisibility_Integer) : that.unitVisibility_Integer != null) {
            binding.setVariable(148, unitVisibility_Integer);
        }
        if (isEmpty_Boolean != null ? !isEmpty_Boolean.equals(that.isEmpty_Boolean) : that.isEmpty_Boolean != null) {
            binding.setVariable(50, isEmpty_Boolean);
        }
        if (dividerVisibility_Integer != null ? !dividerVisibility_Integer.equals(that.dividerVisibility_Integer) : that.dividerVisibility_Integer != null) {
            binding.setVariable(27, dividerVisibility_Integer);
        }
        if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
            binding.setVariable(41, icon_String);
        }
        // Because only null-ness is checked, a new listener object replacing an old non-null one
        // is not pushed, and the binding keeps the old listener.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            binding.setVariable(17, clickListener_OnClickListener);
        }
        if (isMorning_Boolean != null ? !isMorning_Boolean.equals(that.isMorning_Boolean) : that.isMorning_Boolean != null) {
            binding.setVariable(58, isMorning_Boolean);
        }
        if (ymd_String != null ? !ymd_String.equals(that.ymd_String) : that.ymd_String != null) {
            binding.setVariable(160, ymd_String);
        }
    }

    /*
    this method is used to unbind view holder
     */
    @Override
    public void unbind(@NonNull DataBindingHolder holder) {
        // The base unbind runs first, so the unbound listener is the last step of the unbind.
        super.unbind(holder);
        OnModelUnboundListener<ReliefWeightRecordTopBindingModel, DataBindingHolder> v = this.unboundListener;
        if (v != null) {
            v.onModelUnbound(this, holder);
        }
    }

    /**
     * Every setter calls onMutation() before writing, so Epoxy's debug validation can flag an edit
     * to a model it already holds; returning this lets setter calls chain.
     */
    public ReliefWeightRecordTopBindingModel zenleNo(ZenleNo zenleNo) {
        onMutation();
        this.zenleNo_ZenleNo = zenleNo;
        return this;
    }

    public ReliefWeightRecordTopBindingModel clickListener(
            WeightRecordController.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    public ReliefWeightRecordTopBindingModel date(String date) {
        onMutation();
        this.date_String = date;
        return this;
    }

    public ReliefWeightRecordTopBindingModel dividerVisibility(Integer dividerVisibility) {
        onMutation();
        this.dividerVisibility_Integer = dividerVisibility;
        return this;
    }

    @Override
    public void handlePostBind(@NonNull DataBindingHolder holder, int position) {
        OnModelBoundListener<ReliefWeightRecordTopBindingModel, DataBindingHolder> v = this.boundListener;
        if (v != null) {
            v.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a bound listener that edits the model during the bind fails
        // this check with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(@NonNull EpoxyViewHolder viewHolder,
                              @NonNull DataBindingHolder holder, int position) {
        // Catches edits made after addTo but before the row is bound, for example a setter called
        // on a model already given to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public ReliefWeightRecordTopBindingModel icon(String icon) {
        onMutation();
        this.icon_String = icon;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so id() can sit inside a chain of this class's
     * setters.
     */
    @Override
    public ReliefWeightRecordTopBindingModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Builds the model id from several numbers through the base class, so a row can be keyed by
     * more than one value.
     */
    public ReliefWeightRecordTopBindingModel ids(Number... ids) {
        super.id(ids);
        return this;
    }

    public ReliefWeightRecordTopBindingModel isEmpty(Boolean isEmpty) {
        onMutation();
        this.isEmpty_Boolean = isEmpty;
        return this;
    }

    public ReliefWeightRecordTopBindingModel isMorning(Boolean isMorning) {
        onMutation();
        this.isMorning_Boolean = isMorning;
        return this;
    }

    /**
     * Epoxy's diffing uses this to decide whether a row changed; the base-class equals is checked
     * first, and then every field that hashCode covers.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReliefWeightRecordTopBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReliefWeightRecordTopBindingModel that = (ReliefWeightRecordTopBindingModel) o;
        // Listeners are compared only by whether they are set, which matches the 1/0 terms in
        // hashCode, so equal models always hash alike.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (zenleNo_ZenleNo != null ? !zenleNo_ZenleNo
                .equals(that.zenleNo_ZenleNo) : that.zenleNo_ZenleNo != null) {
            return false;
        }
        if (date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
            return false;
        }
        if (recordValue_String != null ? !recordValue_String.equals(that.recordValue_String)
                : that.recordValue_String != null) {
            return false;
        }
        if (unitVisibility_Integer != null ? !unitVisibility_Integer
                .equals(that.unitVisibility_Integer) : that.unitVisibility_Integer != null) {
            return false;
        }
        if (isEmpty_Boolean != null ? !isEmpty_Boolean.equals(that.isEmpty_Boolean)
                : that.isEmpty_Boolean != null) {
            return false;
        }
        if (dividerVisibility_Integer != null ? !dividerVisibility_Integer
                .equals(that.dividerVisibility_Integer) : that.dividerVisibility_Integer != null) {
            return false;
        }
        if (icon_String != null ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
            return false;
        }
        if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener
                == null)) {
            return false;
        }
        if (isMorning_Boolean != null ? !isMorning_Boolean.equals(that.isMorning_Boolean)
                : that.isMorning_Boolean != null) {
            return false;
        }
        if (ymd_String != null ? !ymd_String.equals(that.ymd_String) : that.ymd_String != null) {
            return false;
        }
        return true;
    }

    public ReliefWeightRecordTopBindingModel recordValue(String value) {
        onMutation();
        this.recordValue_String = value;
        return this;
    }

    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        // The base addTo registers the model with the controller; addWithDebugValidation then
        // gives the validateStateHasNotChangedSinceAdded checks their baseline.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public ReliefWeightRecordTopBindingModel unitVisibility(Integer unitVisibility) {
        onMutation();
        this.unitVisibility_Integer = unitVisibility;
        return this;
    }

    public ReliefWeightRecordTopBindingModel ymd(String ymd) {
        onMutation();
        this.ymd_String = ymd;
        return this;
    }

    public int hashCode() {
        // Folds the same fields that equals compares with the usual multiply-by-31 pattern;
        // listeners add 1 when set and 0 when null. Example: with every field null, each of the
        // sixteen steps only multiplies by 31, giving super.hashCode() times 31 to the sixteenth
        // power, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (zenleNo_ZenleNo != null ? zenleNo_ZenleNo.hashCode() : 0);
        result = 31 * result + (date_String != null ? date_String.hashCode() : 0);
        result = 31 * result + (recordValue_String != null ? recordValue_String.hashCode() : 0);
        result = 31 * result + (unitVisibility_Integer != null ? unitVisibility_Integer.hashCode()
                : 0);
        result = 31 * result + (isEmpty_Boolean != null ? isEmpty_Boolean.hashCode() : 0);
        result = 31 * result + (dividerVisibility_Integer != null ?
                dividerVisibility_Integer.hashCode() : 0);
        result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (isMorning_Boolean != null ? isMorning_Boolean.hashCode() : 0);
        result = 31 * result + (ymd_String != null ? ymd_String.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this row inflates unless a layout is set explicitly on the model.
        return ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_TOP;
    }

    public String toString() {
        // The click listener is printed through its own toString, and the base class's string
        // follows the closing brace.
        return "ReliefWeightRecordTopBindingModel_{zenleNo=" + zenleNo_ZenleNo +
                ", date=" + date_String +
                ", recordValue=" + recordValue_String +
                ", unitVisibility=" + unitVisibility_Integer +
                ", isEmpty=" + isEmpty_Boolean +
                ", dividerVisibility=" + dividerVisibility_Integer +
                ", icon=" + icon_String +
                ", clickListener=" + clickListener_OnClickListener +
                ", isMorning=" + isMorning_Boolean +
                ", ymd=" + ymd_String +
                "}" + super.toString();
    }
}
