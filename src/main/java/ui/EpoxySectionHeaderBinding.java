/*
 * Declares the section header binding with four nullable variables: title, subtitle, isNew and
 * visibility. Each is held in a protected field that the implementing class writes in its matching
 * setter before scheduling a rebind.
 */
package ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout epoxy_section_header (a section's title and subtitle, SectionHeaderBindingModel).
 */
public abstract class EpoxySectionHeaderBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected Boolean mIsNew;

  @Bindable
  protected Integer mVisibility;

  protected EpoxySectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubTitle(String subTitle);

  public abstract void setIsNew(Boolean isNew);

  public abstract void setVisibility(Integer visibility);
}
