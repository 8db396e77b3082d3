package app.di;

import component.HiltComponent;
import entrypoint.InjectorEntryPoint;

/**
 * Declares only these interfaces; subclasses supply every member they require.
 */
public abstract class BaseHiltActivity implements InjectorEntryPoint,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, HiltComponent {
}
