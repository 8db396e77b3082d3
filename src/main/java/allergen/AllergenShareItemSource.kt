package allergen

/** The body profile's name for the allergens the avoid-ingredients screen shares: one value, one holder. */
typealias AllergenShareItemSource = allergenshare.AllergenShareItem
