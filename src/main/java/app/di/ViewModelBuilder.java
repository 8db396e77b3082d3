/*
 * Builder interface whose id and listener setters each return the builder, so calls can be
 * chained.
 */
package app.di;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ViewModelBuilder {

  ViewModelBuilder id(CharSequence id);

  ViewModelBuilder setOnBoundListener(OnModelBoundListener onBoundListener);

  ViewModelBuilder setOnUnboundListener(OnModelUnboundListener onUnboundListener);

}
