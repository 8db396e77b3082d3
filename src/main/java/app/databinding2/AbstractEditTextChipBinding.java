/*
 * Holds the views of a layout that pairs an icon, a chip group and an editable text field inside a
 * frame. Subclasses pass the four views through the constructor and implement setText.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class AbstractEditTextChipBinding extends ViewDataBinding {

  public final SyrerenIcon icon;

  public final ChipGroup chipGroup;

  public final EditText editText;

  public final FrameLayout frame;

  /**
   * Protected so that the subclass implementing setText can keep the bound text here; it is null
   * until assigned.
   */
  protected String textValue;

  protected AbstractEditTextChipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SyrerenIcon icon, ChipGroup chipGroup, EditText editText, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.chipGroup = chipGroup;
    this.editText = editText;
    this.frame = frame;
  }

  public abstract void setText(String textValue);

}
