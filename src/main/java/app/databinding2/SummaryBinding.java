/*
 * Abstract base for a layout with three text views and an action button, exposed as public final
 * fields that the constructor assigns. The two inflate overloads inflate the layout resource
 * ResourceIds.IMMUNITY_DIALOG_VIEW through ViewDataBinding.inflateInternal and cast the result.
 * The three-argument form passes a null component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

public abstract class SummaryBinding extends ViewDataBinding {
  
  public final AppCompatButton actionButton;
  
  public final TextView primaryText;
  
  public final TextView secondaryText;
  
  public final TextView tertiaryText;
  
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText,
      AppCompatButton actionButton) {
    // The superclass is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionButton = actionButton;
  }
  
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded; the next line passes null as the component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  
  @NonNull
  @SuppressWarnings("unchecked")
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs the layout's binding class to extend SummaryBinding; if it does not, a
    // ClassCastException is thrown.
    return (SummaryBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.IMMUNITY_DIALOG_VIEW, root, attachToRoot, component);
  }
}
