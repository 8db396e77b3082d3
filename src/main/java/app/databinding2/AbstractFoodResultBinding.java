/*
 * Holds the views of one food search-result row: nine views passed in by the subclass constructor.
 * It also has protected slots for the food, its result view model, photo geometry, a highlight
 * flag and three click listeners. This class only stores these values; reading them and writing
 * them into the views is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.WeightedFood;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.NutritionSimpleView;

public abstract class AbstractFoodResultBinding extends ViewDataBinding {

  public final LinearLayout firstLayout;

  public final TextView firstText;

  public final LinearLayout secondLayout;

  public final TextView secondText;

  public final NutritionSimpleView firstNutrition;

  public final LinearLayout thirdLayout;

  public final NutritionSimpleView secondNutrition;

  public final AppCompatImageView imageView;

  public final TextView titleText;

  protected WeightedFood food;

  protected SearchResultViewModel viewModel;

  protected KinuPhotoGeometry photoGeometry;

  /**
   * Boxed Boolean, so it can be null as well as true or false until a value is assigned.
   */
  protected Boolean highlighted;

  /**
   * No setters are declared here for the three listeners; the fields are protected so a subclass
   * can assign them and apply them to its views.
   */
  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  protected View.OnClickListener tertiaryClickListener;

  /**
   * Several arguments share a type (three LinearLayouts, three TextViews, two
   * NutritionSimpleViews). Arguments passed in the wrong order still compile but store the wrong
   * views in the public fields.
   */
  protected AbstractFoodResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout firstLayout, TextView firstText, LinearLayout secondLayout,
      TextView secondText, NutritionSimpleView firstNutrition, LinearLayout thirdLayout,
      NutritionSimpleView secondNutrition, AppCompatImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.firstNutrition = firstNutrition;
    this.thirdLayout = thirdLayout;
    this.secondNutrition = secondNutrition;
    this.imageView = imageView;
    this.titleText = titleText;
  }

}
