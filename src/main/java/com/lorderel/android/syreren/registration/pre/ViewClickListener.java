package com.lorderel.android.syreren.registration.pre;

import android.view.View;

/**
 * Callbacks for four separate click targets, one method per position.
 */
public interface ViewClickListener {
    void onFirstClick(View view);

    void onFourthClick(View view);

    void onSecondClick(View view);

    void onThirdClick(View view);
}
