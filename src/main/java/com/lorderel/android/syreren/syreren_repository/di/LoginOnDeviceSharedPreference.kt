/*
 * Qualifier that separates one binding from others sharing its type; it is retained in class files
 * only.
 */
package com.lorderel.android.syreren.syreren_repository.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginOnDeviceSharedPreference
