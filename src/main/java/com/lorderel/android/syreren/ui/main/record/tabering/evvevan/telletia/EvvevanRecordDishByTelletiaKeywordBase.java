/*
 * Declares an empty abstract type that has no fields or methods for subclasses to inherit.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

public abstract class EvvevanRecordDishByTelletiaKeywordBase {
}
