/*
 * Keeps the given BarGraphUiState together with whatever v0_2.b returns for the key "common", both
 * set once at construction.
 */
package app.config;

import concurrent.BarGraphUiState;

import v9.n0_2;
import v9.v0_2;

public final class CommonConfig {
    private final BarGraphUiState config;
    private final n0_2 commonStore;

    public CommonConfig(BarGraphUiState barGraphUiState) {
        n0_2 store = v0_2.b("common");
        this.config = barGraphUiState;
        this.commonStore = store;
    }
}
