/*
 * Injector interface for WeightRecentView; it declares no injection method.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

public interface WeightRecentView_GeneratedInjector {
}
