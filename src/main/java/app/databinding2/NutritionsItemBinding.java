/*
 * Shows one nutrition row: a name, a value text and a progress bar whose progress and tint come
 * from the item model. setModel, variable id 153, stores the model, marks bit 0x1 and requests a
 * rebind. executeBindings then reads the color, name, percentage and value from the model together
 * and writes them to the views. There are no LiveData fields, so the row refreshes only when a new
 * model is set or invalidateAll sets bit 0x2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;

import com.lorderel.android.syreren.ui.main.recipe.RecipeMainNutritionsItemViewModel;

public class NutritionsItemBinding extends RecipeMainNutritionsItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds = null;
  
  private long dirtyFlags = -1L;
  
  @NonNull
  private final TextView nameText;
  
  @NonNull
  private final LinearLayout root;
  
  @NonNull
  private final TextView valueText;
  
  public NutritionsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setModel((RecipeMainNutritionsItemViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  public void setModel(@Nullable RecipeMainNutritionsItemViewModel Model) {
    this.viewModel = Model;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    RecipeMainNutritionsItemViewModel model = this.viewModel;
    int colorModel = 0;
    String nameModel = null;
    int percentageModel = 0;
    String valueModel = null;
    // Holds the flags masked by 0x3, that is the model bit 0x1 or the invalidate bit 0x2; a
    // nonzero value means the views must be rewritten.
    long percentageModelNotNull = dirtyFlags & 0x3L;
    // With no model the defaults remain: null texts, progress 0 and color 0, and they are still
    // written below.
    if (percentageModelNotNull != 0L && model != null) {
      colorModel = model.getColor();
      nameModel = model.getName();
      percentageModel = model.getPercentage();
      valueModel = model.getValue();
    } 
    if (percentageModelNotNull != 0L) {
      TextViewBindingAdapter.setText(this.nameText, nameModel);
      TextViewBindingAdapter.setText(this.valueText, valueModel);
      // The percentage is passed as is, so it is measured against the bar's own maximum.
      this.progressBar.setProgress(percentageModel);
      // Progress tint is only available from API 21
      if (getBuildSdkInt() >= 21)
        this.progressBar.setProgressTintList(Converters.convertColorToColorStateList(colorModel)); 
    } 
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private NutritionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is slot 0, the name slot 1, the value slot 2 and the progress bar slot 3. The local
    // field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (ProgressBar)bindings[3]);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.nameText = (TextView)bindings[1];
    this.nameText.setTag(null);
    this.valueText = (TextView)bindings[2];
    this.valueText.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
