package app.chart;

/**
 * A utility class that can be used to easily get view IDs in code.
 */
public abstract class ScreenViewIds {
    /**
     * These are plain static ints, not constants, so they cannot serve as switch case labels.
     */
    public static int viewIdA = 2131362032;

    public static int viewIdB = 2131362140;

    public static int viewIdC = 2131362647;

    public static int viewIdD = 2131362648;

    public static int viewIdE = 2131362649;

    public static int viewIdF = 2131362806;

    public static int viewIdG = 2131362883;

    public static int viewIdH = 2131363467;
}
