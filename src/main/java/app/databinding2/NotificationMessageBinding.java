package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.NotificationMessage;

/**
 * Base for a notification row: title, body and time views, bound from a NotificationMessage plus a
 * separately supplied dateLabel.
 */
public abstract class NotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NotificationMessage message;

  @Bindable
  protected String dateLabel;

  /**
   * The views arrive in the order title, body, time.
   */
  protected NotificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }
}
