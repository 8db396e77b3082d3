/*
 * Declares the chained setters for a BasicRecipeVideoPlayerBindingModel, covering its four bound
 * values, its id, its span size override and both lifecycle listeners.
 */
package app.binding5;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;

/**
 * A builder interface for {@link BasicRecipeVideoPlayerBindingModel}.
 */
public interface BasicRecipeVideoPlayerModelBuilder {

    BasicRecipeVideoPlayerModelBuilder id(CharSequence id);

    BasicRecipeVideoPlayerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Both listener types name the video model and DataBindingHolder, so callbacks get typed
     * arguments; the model calls the bound one after each bind and the unbound one after each
     * unbind.
     */
    BasicRecipeVideoPlayerModelBuilder boundListener(OnModelBoundListener<BasicRecipeVideoPlayerBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

    BasicRecipeVideoPlayerModelBuilder unboundListener(OnModelUnboundListener<BasicRecipeVideoPlayerBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

    BasicRecipeVideoPlayerModelBuilder title(String title);

    BasicRecipeVideoPlayerModelBuilder konafuuni(Konafuuni konafuuni);

    BasicRecipeVideoPlayerModelBuilder videoClickListener(View.OnClickListener videoClickListener);

    BasicRecipeVideoPlayerModelBuilder viewModel(VideoViewModel viewModel);
}
