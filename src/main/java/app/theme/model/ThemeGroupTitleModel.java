package app.theme.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Binding model for a group title. Equality and hash use the title and only whether each listener
 * is set.
 */
public class ThemeGroupTitleModel extends k_2 implements x_2 {
    private i0_2 changeListener;

    private l0_2 bindListener;

    private String title;

    @Override
    public void G0(Object object) {
        T0((a_2)object);
    }

    @Override
    protected void Q0(ViewDataBinding dataBinding) {
        // A false result from O counts as the layout lacking a title variable, so this fails
        // loudly rather than leaving the title unset.
        if (!dataBinding.O(app.theme.model.BindingIds.TITLE, this.title))
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
    }

    @Override
    protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
        // A previous model of another type has no fields to diff against, so every variable is set
        // again.
        if (!(previousModel instanceof ThemeGroupTitleModel)) {
            Q0(dataBinding);
            return;
        } 
        ThemeGroupTitleModel that = (ThemeGroupTitleModel)previousModel;
        // Only a changed title is set again; null and null count as unchanged.
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            dataBinding.O(app.theme.model.BindingIds.TITLE, this.title); 
    }

    @Override
    public void T0(a_2 holder) {
        super.T0(holder);
        if (this.bindListener != null)
            this.bindListener.a(this, holder); 
    }

    public void notifyBound(a_2 holder, int position) {
        if (this.changeListener != null)
            this.changeListener.a(this, holder, position); 
        H0("The model was changed during the bind call.", position);
    }

    public void checkModelChanged(w_2 controller, a_2 holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ThemeGroupTitleModel t0(long id) {
        super.t0(id);
        return this;
    }

    public ThemeGroupTitleModel idString(CharSequence key) {
        super.u0(key);
        return this;
    }

    public ThemeGroupTitleModel setTitle(String title) {
        A0();
        this.title = title;
        return this;
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        checkModelChanged(controller, (a_2)holder, position);
    }

    @SuppressWarnings(value={"unchecked"})
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof ThemeGroupTitleModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeGroupTitleModel that = (ThemeGroupTitleModel)o;
        // Listeners are compared by presence only, so models with different listener instances
        // still count as equal.
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            return false; 
        return true;
    }

    @Override
    public void g0(p controller) {
        super.g0(controller);
        h0(controller);
    }

    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: presence flags, two constant zeros, then the title. With super hash h,
        // no listeners and a null title, the result is h * 31^5 = h * 28629151, wrapping on int
        // overflow.
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + ((this.title != null) ? this.title.hashCode() : 0);
        return _result;
    }

    @Override
    protected int m0() {
        return ThemeLayoutIds.groupTitleLayoutId;
    }

    @Override
    public void p(Object object, int position) {
        notifyBound((a_2)object, position);
    }

    public String toString() {
        return "ThemeGroupTitleBindingModel_{title=" + this.title + "}" + super
                .toString();
    }
}
