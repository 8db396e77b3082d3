/*
 * Binding base for a layout that has no referenced views and no bindable values; it only passes
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewTodayRecipeQuickSuggestionHeaderBinding extends ViewDataBinding {
  protected EpoxyViewTodayRecipeQuickSuggestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
