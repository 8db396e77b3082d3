/*
 * Holds a bottom sheet's titles, optional preface and tip list as immutable state.
 */
package app.ui.dietaryconcern

import com.lorderel.android.data.model.DietaryConcernTip

data class MultipleDietaryConcernSelectBottomSheetUiState(val groupTitle: String, val title: String, val preface: String?, val tips: List<DietaryConcernTip>)
