/*
 * Immutable holder for a single int index that is set at construction.
 */
package app.flow2;

public final class IndexHolder {
    private final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
