package app.di;

import app.push.ServiceBinder;
import component.ComponentHolderCallback;
import injection.InjectableEntryPoint;

/**
 * Abstract base that only combines the interfaces below.
 */
abstract public class AbstractInjectableBase
        implements ServiceBinder, InjectableEntryPoint, ComponentHolderCallback {}
