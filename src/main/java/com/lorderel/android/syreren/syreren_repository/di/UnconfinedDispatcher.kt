/*
 * Marker annotation kept in compiled classes but hidden from reflection.
 */
package com.lorderel.android.syreren.syreren_repository.di

@Retention(AnnotationRetention.BINARY)
annotation class UnconfinedDispatcher
