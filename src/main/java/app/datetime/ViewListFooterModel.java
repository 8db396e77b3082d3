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
 * Binds no variables into layoutId7, so Q0 is empty. equals and hashCode reduce to super state
 * plus whether each listener is present.
 */
public class ViewListFooterModel extends k_2
        implements x_2 {
   private i0_2 boundListener;
   private l0_2 unboundListener;

   /**
    * Passes the varargs ids to w0 unchanged and returns this for chaining.
    */
   public ViewListFooterModel setIds(Number... ids) {
      super.w0(ids);
      return this;
   }

   @Override
   protected int m0() {
      return LayoutIds.layoutId7;
   }

   @Override
   public void G0(Object holder) {
      this.T0((k_2.a_2)holder);
   }

   @Override
   protected void Q0(ViewDataBinding binding) {
   }

   @Override
   protected void R0(ViewDataBinding binding, u_2 previousModel) {
      // Only a previous model of another type reaches Q0, which does nothing here.
      if (!(previousModel instanceof ViewListFooterModel)) {
         Q0(binding);
      } else {
         ViewListFooterModel previous = (ViewListFooterModel)previousModel;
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
      } else if (!(o instanceof ViewListFooterModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ViewListFooterModel other = (ViewListFooterModel)o;
         if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
         } else {
            // Compares listener presence only, matching the 1 or 0 terms in hashCode.
            return (this.unboundListener == null) == (other.unboundListener == null);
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
      // Example: super hash 0 with both listeners set gives ((1*31 + 1)*31)*31 = 30752.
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
   public ViewListFooterModel t0(long id) {
      super.t0(id);
      return this;
   }
}
