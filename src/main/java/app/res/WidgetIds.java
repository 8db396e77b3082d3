/*
 * Public, non-final static aliases for four view ids from the app's R class.
 */
package app.res;

import com.lorderel.android.syreren.R;

public abstract class WidgetIds {

    public static int widgetIdA = R.id.banner_start_chart;

    public static int widgetIdB = R.id.recycler_viewKeto;

    public static int widgetIdC = R.id.text_dateline;

    public static int widgetIdD = R.id.text_my;
}
