/*
 * Three of these are returned by the theme models' getDefaultLayout methods.
 */
package app.theme.model;

public abstract class ThemeLayoutIds {
    public static int groupTitleLayoutId = 2131558546;

    public static int selectHeaderLayoutId = 2131558548;

    public static int themeItemLayoutId = 2131558547;

    public static int themeLayoutId = 2131558739;
}
