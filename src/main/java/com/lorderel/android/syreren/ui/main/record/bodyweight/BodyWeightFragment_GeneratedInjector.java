/*
 * Implemented by the fragment component; Hilt_BodyWeightFragment casts to it to inject a
 * BodyWeightFragment.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight;

public interface BodyWeightFragment_GeneratedInjector {
    void inject(BodyWeightFragment bodyWeightFragment);
}
