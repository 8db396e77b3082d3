/*
 * Chainable builder contract for setting a model's string key and numeric ids.
 */
package app.ui.models;

public interface ModelIdBuilder {

    ModelIdBuilder setKey(String key);

    ModelIdBuilder setIds(Number... ids);
}
