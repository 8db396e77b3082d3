package app.di;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.l0_2;

/**
 * Each method returns the builder, so calls can be chained.
 */
public interface ViewModelBuilder {

  ViewModelBuilder id(CharSequence id);

  ViewModelBuilder setOnBoundListener(i0_2 onBoundListener);

  ViewModelBuilder setOnUnboundListener(l0_2 onUnboundListener);

}
