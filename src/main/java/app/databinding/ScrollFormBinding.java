/*
 * Abstract binding for a scrollable dialog layout with title, body, footer and caption texts and a
 * primary and a secondary button. The static inflate methods create the layout and return its
 * binding typed as this class. The fields are final and set once by the constructor for a subclass
 * to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.models.LayoutIds;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final Button secondaryButton;

  public final ScrollView scrollContainer;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView captionText;

  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, Button secondaryButton, ScrollView scrollContainer,
      TextView bodyText, TextView footerText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.scrollContainer = scrollContainer;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  /**
   * Overload for callers with no binding component; it passes null on.
   */
  public static ScrollFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding. attachToRoot decides
    // whether the new view is added to root, and the cast relies on this layout being bound by
    // this class.
    return (ScrollFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutDialogDietaryConcernPostedRequest, root, attachToRoot, component);
  }
}
