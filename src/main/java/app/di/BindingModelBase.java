package app.di;

import app.callback.ComponentHolderCallback;
import app.component.BaseComponent;

/**
 * Declares no members of its own; subclasses implement everything both interfaces require.
 */
public abstract class BindingModelBase implements BaseComponent, ComponentHolderCallback {

}
