package app.theme.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

/**
 * Binding model for one theme entry, binding title, itemId and viewModel. The viewModel takes part
 * in equality only through whether it is null.
 */
public class ThemeItemModel extends k_2 implements x_2 {
    private i0_2 changeListener;

    private l0_2 bindListener;

    private String title;

    private Integer itemId;

    private SelectThemeViewModel viewModel;

    @Override
    public void G0(Object object) {
        T0((a_2)object);
    }

    @Override
    protected void Q0(ViewDataBinding dataBinding) {
        // Variables are set in this order, and the first one the layout rejects throws, so the
        // later ones are not set.
        if (!dataBinding.O(app.theme.model.BindingIds.TITLE, this.title))
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
        if (!dataBinding.O(app.theme.model.BindingIds.ITEM_ID, this.itemId))
            throw new IllegalStateException("The attribute itemId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
        if (!dataBinding.O(app.theme.model.BindingIds.VIEW_MODEL, this.viewModel))
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
    }

    @Override
    protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
        // A previous model of another type has no fields to diff against, so all three variables
        // are set again.
        if (!(previousModel instanceof ThemeItemModel)) {
            Q0(dataBinding);
            return;
        } 
        ThemeItemModel that = (ThemeItemModel)previousModel;
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            dataBinding.O(app.theme.model.BindingIds.TITLE, this.title); 
        // Boxed ids are compared with equals, so two Integer instances holding the same value
        // count as unchanged.
        if ((this.itemId != null) ? !this.itemId.equals(that.itemId) : (that.itemId != null))
            dataBinding.O(app.theme.model.BindingIds.ITEM_ID, this.itemId); 
        // The viewModel is set again only when it switches between null and non-null; swapping one
        // non-null instance for another leaves the earlier one bound.
        if (((this.viewModel == null) ? 1 : 0) != ((that.viewModel == null) ? 1 : 0))
            dataBinding.O(app.theme.model.BindingIds.VIEW_MODEL, this.viewModel); 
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
    public ThemeItemModel t0(long id) {
        super.t0(id);
        return this;
    }

    public ThemeItemModel idString(CharSequence key) {
        super.u0(key);
        return this;
    }

    public ThemeItemModel setItemId(Integer itemId) {
        A0();
        this.itemId = itemId;
        return this;
    }

    public ThemeItemModel setTitle(String title) {
        A0();
        this.title = title;
        return this;
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        checkModelChanged(controller, (a_2)holder, position);
    }

    public ThemeItemModel setViewModel(SelectThemeViewModel viewModel) {
        A0();
        this.viewModel = viewModel;
        return this;
    }

    @SuppressWarnings(value={"unchecked"})
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof ThemeItemModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeItemModel that = (ThemeItemModel)o;
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            return false; 
        if ((this.itemId != null) ? !this.itemId.equals(that.itemId) : (that.itemId != null))
            return false; 
        // This matches the rebind rule above: only null versus non-null separates two viewModels.
        if (((this.viewModel == null) ? 1 : 0) != ((that.viewModel == null) ? 1 : 0))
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
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + ((this.title != null) ? this.title.hashCode() : 0);
        _result = 31 * _result + ((this.itemId != null) ? this.itemId.hashCode() : 0);
        // This is a presence flag, like the viewModel check in equals, so equal models still give
        // equal hashes.
        _result = 31 * _result + ((this.viewModel == null) ? 0 : 1);
        return _result;
    }

    @Override
    protected int m0() {
        return ThemeLayoutIds.themeItemLayoutId;
    }

    @Override
    public void p(Object object, int position) {
        notifyBound((a_2)object, position);
    }

    public String toString() {
        return "ThemeItemBindingModel_{title=" + this.title + ", itemId=" + this.itemId + ", viewModel=" + this.viewModel + "}" + super
                .toString();
    }
}
