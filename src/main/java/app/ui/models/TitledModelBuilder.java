/*
 * Chainable builder contract for setting a title and numeric ids, implemented by
 * DietaryConcernGroupHeaderModel.
 */
package app.ui.models;

public interface TitledModelBuilder {

    TitledModelBuilder setTitle(String title);

    TitledModelBuilder setIds(Number... ids);
}
