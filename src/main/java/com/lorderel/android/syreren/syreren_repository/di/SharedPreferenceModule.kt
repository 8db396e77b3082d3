/*
 * Opens named private SharedPreferences files, one per flag group, from a Context.
 */
package com.lorderel.android.syreren.syreren_repository.di

import android.content.Context
import android.content.SharedPreferences

/**
 * Each function returns Android's cached instance for its file name, so repeated calls share the
 * same data.
 */
object SharedPreferenceModule {

    @AiRecommendedMenuWithRecipeInduceSharedPreference
    fun provideAiRecommendedMenuWithRecipeInduceSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("ai_recommended_menu_with_recipe_induce", Context.MODE_PRIVATE)

    /**
     * Opens the file named force_logout, regardless of the function name.
     */
    @ForceLoginSharedPreference
    fun provideForceLoginSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("force_logout", Context.MODE_PRIVATE)

    @LoginMethodSharedPreference
    fun provideLoginMethodSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("login_method", Context.MODE_PRIVATE)

    /**
     * MODE_PRIVATE limits the file to this app's user ID.
     */
    @LoginOnDeviceSharedPreference
    fun provideLoginOnDeviceSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("login_on_device", Context.MODE_PRIVATE)
}
