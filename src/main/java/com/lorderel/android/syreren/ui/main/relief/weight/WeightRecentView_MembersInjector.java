/*
 * Has no setters, so no WeightRecentView fields are assigned through it.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

public final class WeightRecentView_MembersInjector {
}
