/*
 * Abstract type that joins Hilt's ViewWithFragmentComponent and GeneratedComponent, adding
 * nothing.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

public abstract class BindingModelBase implements ViewWithFragmentComponent, GeneratedComponent {

}
