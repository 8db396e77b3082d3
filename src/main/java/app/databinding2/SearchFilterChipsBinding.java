/*
 * Holds the views of a search filter bar: a chip group in a linear layout and a horizontal scroll
 * view, a clear icon, and a text input in a frame layout. It also holds a keyword string. The
 * constructor stores each view as given, and setKeyword is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class SearchFilterChipsBinding extends ViewDataBinding {

  public final ChipGroup chipGroup;

  public final SyrerenIcon clearIcon;

  public final LinearLayout chipsLayout;

  public final EditText searchInput;

  public final FrameLayout inputLayout;

  public final HorizontalScrollView scrollView;

  /**
   * Nothing in this class assigns it.
   */
  protected String keyword;

  protected SearchFilterChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chipsLayout, SyrerenIcon clearIcon, ChipGroup chipGroup, EditText searchInput, FrameLayout inputLayout,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.clearIcon = clearIcon;
    this.chipGroup = chipGroup;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.scrollView = scrollView;
  }

  public abstract void setKeyword(String keyword);
}
