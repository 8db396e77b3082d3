/*
 * Holds one fixed integer resource id in a reassignable static field.
 */
package app.di;

public abstract class ResourceIds2 {
    public static int resourceId = 2131951620;
}
