/*
 * Two click callbacks, each given the View that was clicked.
 */
package com.lorderel.android.syreren.registration.pre;

import android.view.View;

public interface PreRegistrationClickListener {

    void onPrimaryButtonClick(View view);

    void onSecondaryButtonClick(View view);

}
