/*
 * Two fixed int id fields, non-final and so reassignable at runtime.
 */
package app.theme.model;

public abstract class ThemeViewIds {
    public static int itemViewId = 2131363513;

    public static int titleViewId = 2131363492;
}
