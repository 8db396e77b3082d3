package app.di;

import component.ComponentHolderCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import entrypoint.ServicesActivityEntryPoint;

import viewmodel.HiltViewModelFactories;

/**
 * Has no members of its own. A concrete subclass must implement every interface listed.
 */
public abstract class HiltComponentBase implements
    MainActivity_GeneratedInjector,
    ServicesActivityEntryPoint,
    HiltViewModelFactories.ActivityEntryPoint,
    f_2.a_2,
    ViewComponentManager.a_2,
    ComponentHolderCallback {
}
