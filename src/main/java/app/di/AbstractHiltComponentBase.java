package app.di;

import component.ComponentHolderCallback;
import context.ContextHelper;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Abstract base that only combines the interfaces below.
 */
abstract public class AbstractHiltComponentBase
        implements MainApplicationInjector,
        ContextHelper.Callback,
        dagger.hilt.android.internal.managers.b_2.b_3,
        g_2.a_2,
        ComponentHolderCallback {}
