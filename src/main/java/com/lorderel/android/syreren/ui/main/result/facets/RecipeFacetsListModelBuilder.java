/*
 * Empty interface that the generated facet list model implements as its builder type.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

public interface RecipeFacetsListModelBuilder {
}
