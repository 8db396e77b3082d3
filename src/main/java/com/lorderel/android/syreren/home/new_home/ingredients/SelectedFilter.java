/*
 * Immutable value holding three int ids for a chosen filter. Equality, hash code and text form are
 * all derived from those three fields, so two filters with the same ids are interchangeable as map
 * keys.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

public final class SelectedFilter {
  private final int id;

  private final int categoryId;

  private final int foodArticleId;

  public SelectedFilter(int id, int categoryId, int foodArticleId) {
    this.id = id;
    this.categoryId = categoryId;
    this.foodArticleId = foodArticleId;
  }

  // Each set bit of mask keeps the matching value of filter instead of the argument.
  public static SelectedFilter copyWithDefaults(SelectedFilter filter, int id, int categoryId,
      int foodArticleId, int mask, Object unused) {
    // Example: mask 5 sets bits 1 and 4, so id and foodArticleId come from filter and categoryId
    // comes from the argument. The last parameter is ignored.
    return filter.copy((mask & 1) != 0 ? filter.id : id, (mask & 2) != 0 ? filter.categoryId : categoryId,
        (mask & 4) != 0 ? filter.foodArticleId : foodArticleId);
  }

  public final SelectedFilter copy(int id, int categoryId, int foodArticleId) {
    return new SelectedFilter(id, categoryId, foodArticleId);
  }

  public final int getCategoryId() {
    return categoryId;
  }

  public final int getFoodArticleId() {
    return foodArticleId;
  }

  public final int getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares id, categoryId and foodArticleId in that order, stopping at the first
    // mismatch.
    if (this == other) {
      return true;
    }
    if (!(other instanceof SelectedFilter)) {
      return false;
    }
    SelectedFilter filter = (SelectedFilter) other;
    if (id != filter.id) {
      return false;
    }
    if (categoryId != filter.categoryId) {
      return false;
    }
    return foodArticleId == filter.foodArticleId;
  }

  @Override
  public int hashCode() {
    // Example: ids 1, 2, 3 give (1*31+2)*31+3 = 1026.
    return (Integer.hashCode(id) * 31 + Integer.hashCode(categoryId)) * 31 + Integer.hashCode(foodArticleId);
  }

  @Override
  public String toString() {
    return "SelectedFilter(id=" + id + ", categoryId=" + categoryId + ", foodArticleId=" + foodArticleId + ")";
  }
}
