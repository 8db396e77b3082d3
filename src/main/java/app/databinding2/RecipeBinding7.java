/*
 * Holds a recipe layout's thumbnail, ingredient and step lists, title text and video player as
 * final fields set once in the constructor. It also holds a bindable RecipeViewModel. There is no
 * setter, bind or inflate method, so only subclasses or code in this package can assign the view
 * model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;
import com.lorderel.android.media.video.VideoPlayerView;

public abstract class RecipeBinding7 extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RecyclerView ingredientsList;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @Bindable
  protected RecipeViewModel viewModel;

  protected RecipeBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, RecyclerView ingredientsList, RecyclerView stepsList, TextView titleText,
      VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.ingredientsList = ingredientsList;
    this.stepsList = stepsList;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

}
