/*
 * A set of four click callbacks, each one receiving the View that was clicked.
 */
package com.lorderel.android.syreren.registration.pre;

import android.view.View;

public interface ViewClickListener {
    void onForDoctorClick(View view);

    void onHowToMovieClick(View view);

    void onLoginClick(View view);

    void onStartRegistrationClick(View view);
}
