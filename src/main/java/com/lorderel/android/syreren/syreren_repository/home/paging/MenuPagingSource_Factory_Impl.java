/*
 * Implements MenuPagingSource.Factory by passing the menu string to
 * MenuPagingSource_Factory.get(). The static create wraps one such adapter in an InstanceFactory
 * for the dependency graph.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuPagingSource_Factory_Impl implements MenuPagingSource.Factory {
  private final MenuPagingSource_Factory delegateFactory;

  MenuPagingSource_Factory_Impl(MenuPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuPagingSource create(String menu) {
    return delegateFactory.get(menu);
  }

  public static Provider<MenuPagingSource.Factory> create(
      MenuPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new MenuPagingSource_Factory_Impl(delegateFactory));
  }
}
