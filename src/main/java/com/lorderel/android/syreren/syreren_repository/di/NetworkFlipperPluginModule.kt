/*
 * Empty Hilt module installed in ViewModelComponent; it adds no bindings to that component.
 */
package com.lorderel.android.syreren.syreren_repository.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object NetworkFlipperPluginModule {

}
