/*
 * Abstract and empty, so it declares nothing for injection to use.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

public abstract class EvveVanTimingPanelModule {
}
