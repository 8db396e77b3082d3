/*
 * Empty class with no members, so no fields of the chip group are set here.
 */
package com.lorderel.android.syreren.ui.common.chipgroup;

public final class SymptomConditionHorizontalChipGroup_MembersInjector {
}
