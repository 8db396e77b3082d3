/*
 * Epoxy data-binding model for one category row. It holds a Boolean odd flag, a category and a
 * click listener, writes them into the layout's binding, and reports changes through equals and
 * hashCode. The flag and the category count in equality by value, and the listeners count only by
 * whether they are null. Fields are set through chained setters before addTo, which records the
 * state that the pre- and post-bind hooks later check.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorderel.android.data.model.KonafuuniCategory;

public class KonafuuniCategoryItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel
{

    private OnModelUnboundListener<KonafuuniCategoryItemModel, DataBindingHolder> boundListener;
    private OnModelBoundListener<KonafuuniCategoryItemModel, DataBindingHolder> visibilityStateChangedListener;

    /**
     * Boxed, so it can be null; null is passed to the binding as it is, and equals treats it as
     * distinct from both true and false.
     */
    private Boolean odd;
    private KonafuuniCategory konafuuniCategory;
    private View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.EPOXY_VIEW_KONAFUUNI_CATEGORY_ITEM;
    }

    @Override
    public KonafuuniCategoryItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base class folds all the numbers into one id, so the same numbers in the same order
     * always give the same id.
     */
    public KonafuuniCategoryItemModel idsFromNumbers(Number... ids) {
        super.id(ids);
        return this;
    }

    public KonafuuniCategoryItemModel odd(Boolean odd) {
        // onMutation is called before each field write so Epoxy can flag a model that is changed
        // after being added.
        onMutation();
        this.odd = odd;
        return this;
    }

    public KonafuuniCategoryItemModel konafuuniCategory(KonafuuniCategory konafuuniCategory) {
        onMutation();
        this.konafuuniCategory = konafuuniCategory;
        return this;
    }

    public KonafuuniCategoryItemModel clickListener(OnModelClickListener<KonafuuniCategoryItemModel, DataBindingHolder> clickListener) {
        onMutation();
        // A null callback clears the listener. Any other callback is wrapped, so the layout
        // receives a plain View.OnClickListener that forwards to the model-aware callback.
        if (clickListener == null)
        {
            this.clickListener = null;
        } else
        {
            // Each call creates a new wrapper, but equals checks only presence, so passing a
            // different non-null callback does not make the model unequal.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (boundListener != null) {
            boundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Each setVariable call must find its variable id in the layout; a false return stops
        // binding with an IllegalStateException naming the attribute.
        if (!dataBinding.setVariable(94, odd)) {
            throw new IllegalStateException("The attribute odd was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(72, konafuuniCategory)) {
            throw new IllegalStateException("The attribute konafuuniCategory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(17, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another class, or null, fails instanceof and takes the full-bind
        // path.
        if (!(previousModel instanceof KonafuuniCategoryItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        KonafuuniCategoryItemModel that = (KonafuuniCategoryItemModel) previousModel;
        // The flag and the category are rebound when they differ by equals, with two nulls
        // counting as equal: odd changing from true to null rebinds, while null to null does not.
        if (odd != null ? !odd.equals(that.odd) : that.odd != null) {
            dataBinding.setVariable(94, odd);
        }
        if (konafuuniCategory != null ? !konafuuniCategory.equals(that.konafuuniCategory) : that.konafuuniCategory != null) {
            dataBinding.setVariable(72, konafuuniCategory);
        }
        // The listener is rebound only when it switches between null and non-null, matching its
        // presence-only role in equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(17, clickListener);
        }
    }

    /**
     * Post-bind hook: it notifies visibilityStateChangedListener, then checks that the model was
     * not mutated during the bind.
     */
    public void unbindVisibility(DataBindingHolder holder, int position) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Pre-bind hook: it checks that the model was not mutated between addTo and binding.
     */
    public void handleVisibilityChanged(EpoxyViewHolder retry, DataBindingHolder dataBindingHolder, int visibilityState) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", visibilityState);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder retry,
            Object dataBindingHolder,
            int visibilityState)
    {
        // The holder arrives as Object and is cast, so a holder of another type raises
        // ClassCastException.
        handleVisibilityChanged(
                retry,
                (DataBindingHolder) dataBindingHolder,
                visibilityState
        );
    }

    @Override
    public void handlePostBind(Object dataBindingHolder, int position) {
        unbindVisibility(
                (DataBindingHolder) dataBindingHolder,
                position
        );
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KonafuuniCategoryItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KonafuuniCategoryItemModel that = (KonafuuniCategoryItemModel) o;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Compared with null-safe equals, the same way setDataBindingVariables decides what to
        // rebind.
        if (odd != null ? !odd.equals(that.odd) : that.odd != null) {
            return false;
        }
        if (konafuuniCategory != null ? !konafuuniCategory.equals(that.konafuuniCategory) : that.konafuuniCategory != null) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo, so the model is registered before its state is recorded for
        // the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Seven terms are folded in with wrapping int arithmetic. With odd = TRUE and everything
        // else null, only the fifth term is nonzero: Boolean.TRUE.hashCode() is 1231, and it is
        // multiplied by 31 twice more, which adds 1231 * 961 = 1182991 to super.hashCode() * 31^7.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (odd != null ? odd.hashCode() : 0);
        result = 31 * result + (konafuuniCategory != null ? konafuuniCategory.hashCode() : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three fields, followed by the base class's own string.
        return "ViewKonafuuniCategoryItemBindingModel_{" +
                "odd=" + odd +
                ", konafuuniCategory=" + konafuuniCategory +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
