package app.datetime;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Binds one int, totalCount, into layoutId8. It stays 0 until setTotalCount is called, and it
 * takes part in equals and hashCode.
 */
public class ViewListHeaderItemModel extends k_2
        implements x_2 {
   private i0_2 boundListener;
   private l0_2 unboundListener;
   private int totalCount;

   @Override
   protected int m0() {
      return LayoutIds.layoutId8;
   }

   @Override
   public void G0(Object holder) {
      this.T0((k_2.a_2)holder);
   }

   @Override
   protected void Q0(ViewDataBinding binding) {
      // A false result from O is treated as the layout lacking a totalCount variable, and binding
      // stops with an exception.
      if (!binding.O(BR.totalCount, this.totalCount)) {
         throw new IllegalStateException("The attribute totalCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void R0(ViewDataBinding binding, u_2 previousModel) {
      // A previous model of another type cannot be diffed, so the full bind in Q0 runs.
      if (!(previousModel instanceof ViewListHeaderItemModel)) {
         Q0(binding);
      } else {
         ViewListHeaderItemModel previous = (ViewListHeaderItemModel)previousModel;
         int totalCount = this.totalCount;
         int previousTotalCount = previous.totalCount;
         // Primitive comparison, so only a changed count is written back.
         if (totalCount != previousTotalCount) {
            binding.O(BR.totalCount, totalCount);
         }

      }
   }

   @Override
   public void T0(k_2.a_2 holder) {
      super.T0(holder);
      l0_2 unboundListener = this.unboundListener;
      if (unboundListener != null) {
         unboundListener.a(this, holder);
      }
   }

   @Override
   public void a0(w_2 viewHolder, Object holder, int position) {
      this.notifyBindFallback(viewHolder, (k_2.a_2)holder, position);
   }

   public void notifyBound(k_2.a_2 holder, int position) {
      i0_2 boundListener = this.boundListener;
      if (boundListener != null) {
         boundListener.a(this, holder, position);
      }
      H0("The model was changed during the bind call.", position);
   }

   @Override
   public void p(Object holder, int position) {
      notifyBound((k_2.a_2)holder, position);
   }

   public void notifyBindFallback(w_2 viewHolder, k_2.a_2 holder, int position) {
      H0("The model was changed between being added to the controller and being bound.", position);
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
         // Listeners are compared by presence only, matching the 1 or 0 terms in hashCode.
         if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (other.unboundListener == null)) {
            return false;
         } else if (this.totalCount != other.totalCount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public void g0(p controller) {
      super.g0(controller);
      h0(controller);
   }

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // Example: super hash 0, no listeners and totalCount 5 give 5. Adding a bound listener gives
      // 923521 + 5 = 923526. Overflow wraps silently.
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
   public ViewListHeaderItemModel t0(long id) {
      super.t0(id);
      return this;
   }

   public ViewListHeaderItemModel setIds(Number... ids) {
      super.w0(ids);
      return this;
   }

   /**
    * A0 runs before the field changes; keep that order.
    */
   public ViewListHeaderItemModel setTotalCount(int value) {
      this.A0();
      this.totalCount = value;
      return this;
   }
}
