/*
 * Declares the bindable inputs of the video player card: a title, a Konafuuni value, a click
 * listener for the video, and a VideoViewModel. They are protected fields with abstract setters
 * for a concrete subclass to implement.
 */
package ui;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;

/**
 * Binding of layout epoxy_basic_recipe_video_player (the cooking-basics short video, BasicRecipeVideoPlayerBindingModel).
 */
public abstract class EpoxyBasicRecipeVideoPlayerBinding extends ViewDataBinding {

  @Bindable
  protected String mTitle;

  /**
   * The implementation's setter only stores this value; no view in the layout is updated from it.
   */
  @Bindable
  protected Konafuuni mKonafuuni;

  @Bindable
  protected View.OnClickListener mVideoClickListener;

  @Bindable
  protected VideoViewModel mViewModel;

  protected EpoxyBasicRecipeVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setKonafuuni(Konafuuni konafuuni);

  public abstract void setVideoClickListener(View.OnClickListener videoClickListener);

  public abstract void setViewModel(VideoViewModel viewModel);
}
