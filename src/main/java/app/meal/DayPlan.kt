package app.meal

interface DayPlan {
  val meals: List<NutritionGraphUiState.BarGraph>
  val snacks: List<NutritionGraphUiState.Default>
}
