/*
 * Renders one string as an Epoxy data-binding row, pushing the text set through setText into the
 * text variable of layoutId4. Epoxy drives it in order: addTo records the model's state,
 * handlePreBind checks nothing changed since then, a setDataBindingVariables overload binds the
 * text, handlePostBind calls the bound listener and checks again, and unbind calls the unbound
 * listener. Those checks compare hashCode values, so equals and hashCode must cover every field
 * that affects the view.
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

public class MultipleDietaryConcernListModel extends DataBindingEpoxyModel
        implements GeneratedModel, TextModelBuilder {
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private String text;

   @Override
   protected int getDefaultLayout() {
      return LayoutIds.layoutId4;
   }


   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // The one-argument form binds from scratch and fails loudly if layoutId4 has no variable
      // named text, so a layout and model that fall out of step are caught on the first bind.
      if (!binding.setVariable(BR.text, this.text)) {
         throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // When the view last held a model of this class, only a changed text is rebound; any other
      // previous model gets a full bind.
      if (!(previousModel instanceof MultipleDietaryConcernListModel)) {
         setDataBindingVariables(binding);
      } else {
         MultipleDietaryConcernListModel previous = (MultipleDietaryConcernListModel)previousModel;
         String text = this.text;
         String previousText = previous.text;
         // Null to null skips the rebind, while null to "a" or "a" to null sets the variable;
         // unlike the full bind, the result of setVariable is ignored here.
         if (text != null) {
            if (!text.equals(previousText)) {
               binding.setVariable(BR.text, this.text);
            }
         } else if (previousText != null) {
            binding.setVariable(BR.text, this.text);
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
      } else if (!(o instanceof MultipleDietaryConcernListModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         MultipleDietaryConcernListModel other = (MultipleDietaryConcernListModel)o;
         // Only whether each listener is set is compared, so a fresh listener instance on every
         // build does not count as a change, while adding or removing one does.
         if ((this.boundListener == null) != (other.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (other.unboundListener == null)) {
            return false;
         } else {
            String text = this.text;
            String otherText = other.text;
            if (text != null) {
               if (!text.equals(otherText)) {
                  return false;
               }
            } else if (otherText != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Besides adding the model, this records the state that the later validation calls compare
      // against.
      addWithDebugValidation(controller);
   }

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // With a super hash of 1, no listeners and text "a" (hash 97) the result is 31^5 + 97 =
      // 28629151 + 97 = 28629248; the two fixed "+ 0" steps only scale the hash by 31.
      return (((((hash * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + 0) * 31 + 0) * 31)
              + (this.text != null ? this.text.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("MultipleDietaryConcernListAnnotationBindingModel_{text=");
      sb.append(this.text);
      sb.append("}");
      sb.append(super.toString());
      return sb.toString();
   }

   @Override
   public MultipleDietaryConcernListModel setText(String value) {
      // onMutation comes before the assignment so Epoxy's validation can reject a change to a
      // model already added to a controller before the field moves.
      this.onMutation();
      this.text = value;
      return this;
   }

   @Override
   public MultipleDietaryConcernListModel setId(CharSequence id) {
      // Hands the string to Epoxy's id(CharSequence), which derives the numeric model id from it.
      super.id(id);
      return this;
   }

   @Override
   public MultipleDietaryConcernListModel id(long id) {
      super.id(id);
      return this;
   }
}
