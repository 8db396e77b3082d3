package app.di;

import app.push.ServiceBinder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Abstract base that only combines the interfaces below.
 */
abstract public class AbstractInjectableBase
        implements ServiceBinder, ServiceComponent, GeneratedComponent {}
