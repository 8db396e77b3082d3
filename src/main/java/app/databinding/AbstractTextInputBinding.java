/*
 * Base for a binding over a text-input layout. It keeps the edit text, button, title and label
 * views as public final fields, and holds the view model that a subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel;

public abstract class AbstractTextInputBinding extends ViewDataBinding {

  @NonNull public final EditText editText;

  @NonNull public final AppCompatButton button;

  @NonNull public final TextView title;

  @NonNull public final TextView label;

  /**
   * Each view is assigned by parameter. A subclass must pass them in this parameter order, which
   * differs from the field order above.
   */
  protected AbstractTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText,
      TextView title, AppCompatButton button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.title = title;
    this.button = button;
    this.label = label;
  }

  @Nullable
  protected DietaryConcernViewModel mViewModel;
}
