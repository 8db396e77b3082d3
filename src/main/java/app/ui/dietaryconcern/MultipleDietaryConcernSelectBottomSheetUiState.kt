package app.ui.dietaryconcern

/**
 * Only preface is nullable; the other fields must always be provided.
 */
data class MultipleDietaryConcernSelectBottomSheetUiState(val groupTitle: String, val title: String, val preface: String?, val tips: List<Tip>)
