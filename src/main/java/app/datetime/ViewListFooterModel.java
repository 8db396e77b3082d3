/*
 * Shows a fixed Epoxy data-binding row from layoutId7 that carries no bound data of its own, so
 * only its id, its listeners and its layout set it apart. Epoxy calls it in order: addTo records
 * its state, handlePreBind and handlePostBind check that state is unchanged around binding, the
 * bound listener fires after binding and the unbound listener on unbind.
 */
package app.datetime;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ViewListFooterModel extends DataBindingEpoxyModel
        implements GeneratedModel {
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;

   public ViewListFooterModel setIds(Number... ids) {
      // Passes the numbers to Epoxy's varargs id, which combines them into a single model id so a
      // row can be keyed by several values at once.
      super.id(ids);
      return this;
   }

   @Override
   protected int getDefaultLayout() {
      return LayoutIds.layoutId7;
   }


   /**
    * Empty because the layout takes no variables; unlike the other list models there is no
    * variable here whose absence could fail.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Both branches bind nothing: a different previous model leads to the empty full bind, and a
      // previous footer needs no update.
      if (!(previousModel instanceof ViewListFooterModel)) {
         setDataBindingVariables(binding);
      } else {
         ViewListFooterModel previous = (ViewListFooterModel)previousModel;
      }

   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener unboundListener = this.unboundListener;
      if (unboundListener != null) {
         unboundListener.onModelUnbound(this, holder);
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      this.notifyBindFallback(viewHolder, (DataBindingEpoxyModel.DataBindingHolder)holder, position);
   }

   public void notifyBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = this.boundListener;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }
      // This runs after the listener, so a listener that changes the model makes the check fail.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePostBind(Object holder, int position) {
      notifyBound((DataBindingEpoxyModel.DataBindingHolder)holder, position);
   }

   public void notifyBindFallback(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ViewListFooterModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ViewListFooterModel other = (ViewListFooterModel)o;
         // Beyond what super.equals compares, only listener presence counts, so a fresh listener
         // instance does not make Epoxy see a change.
         if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
         } else {
            return (this.unboundListener == null) == (other.unboundListener == null);
         }
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // With no fields of its own the hash only multiplies: a super hash of 1 and no listeners
      // give 31^4 = 923521, and both listeners set give ((31 + 1) * 31 + 1) * 961 = 993 * 961 =
      // 954273.
      return (((hash * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ViewListFooterBindingModel_{}");
      sb.append(super.toString());
      return sb.toString();
   }

   @Override
   public ViewListFooterModel id(long id) {
      super.id(id);
      return this;
   }
}
