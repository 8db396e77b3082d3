/*
 * Holds one value that can be read any number of times, or taken once, which leaves null for later
 * reads.
 */
package app.formatting;

public final class ValueHolder {

    private Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final Object takeValue() {
        Object value = this.value;
        this.value = null;
        return value;
    }
}
