/*
 * Shows a count as an Epoxy data-binding row from layoutId8, pushing totalCount into the layout's
 * totalCount variable. Epoxy calls it in order: addTo records its state, handlePreBind checks
 * nothing changed since, a setDataBindingVariables overload binds the count, handlePostBind calls
 * the bound listener and checks again, and unbind calls the unbound listener. totalCount is an int
 * field, so a model that never gets setTotalCount binds 0.
 */
package app.datetime;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ViewListHeaderItemModel extends DataBindingEpoxyModel
        implements GeneratedModel {
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private int totalCount;

   @Override
   protected int getDefaultLayout() {
      return LayoutIds.layoutId8;
   }


   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // The full bind fails at once if layoutId8 has no totalCount variable, which catches a
      // layout and model out of step on the first bind.
      if (!binding.setVariable(BR.totalCount, this.totalCount)) {
         throw new IllegalStateException("The attribute totalCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof ViewListHeaderItemModel)) {
         setDataBindingVariables(binding);
      } else {
         ViewListHeaderItemModel previous = (ViewListHeaderItemModel)previousModel;
         int totalCount = this.totalCount;
         int previousTotalCount = previous.totalCount;
         // When the view last showed a header, the variable is set again only if the count moved,
         // e.g. 5 to 6; 5 to 5 skips the call. Unlike the full bind, a missing variable goes
         // unnoticed here.
         if (totalCount != previousTotalCount) {
            binding.setVariable(BR.totalCount, totalCount);
         }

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
      // This runs after the listener, so a listener that changes the model, such as by calling
      // setTotalCount, makes the check fail.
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
      } else if (!(o instanceof ViewListHeaderItemModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ViewListHeaderItemModel other = (ViewListHeaderItemModel)o;
         if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (other.unboundListener == null)) {
            return false;
         } else if (this.totalCount != other.totalCount) {
            // A different count alone makes two headers unequal, which is what lets Epoxy see a
            // new count as a change and rebind.
            return false;
         } else {
            return true;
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
      // A super hash of 1, no listeners and totalCount 5 give 31^5 + 5 = 28629151 + 5 = 28629156;
      // overflow wraps, which does no harm to a hash.
      return ((((hash * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31
              + this.totalCount;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ViewListHeaderItemBindingModel_{totalCount=");
      sb.append(this.totalCount);
      sb.append("}");
      sb.append(super.toString());
      return sb.toString();
   }

   @Override
   public ViewListHeaderItemModel id(long id) {
      super.id(id);
      return this;
   }

   public ViewListHeaderItemModel setIds(Number... ids) {
      // Hands the numbers to Epoxy's varargs id, which folds them into one model id.
      super.id(ids);
      return this;
   }

   public ViewListHeaderItemModel setTotalCount(int value) {
      // onMutation runs before the field changes so Epoxy's validation can reject setting a count
      // on a model already added to a controller.
      this.onMutation();
      this.totalCount = value;
      return this;
   }
}
