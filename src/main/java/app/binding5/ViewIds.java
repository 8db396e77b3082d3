package app.binding5;

/**
 * Holds int ids for views. The fields are static but not final, so they are read at run time,
 * cannot be switch case labels, and any assignment changes the value for every reader.
 */
public abstract class ViewIds {
    public static int viewIdA = 2131363238;
    public static int viewIdB = 2131363299;
    public static int viewIdC = 2131363369;
    public static int viewIdD = 2131363408;
    public static int viewIdE = 2131363435;
    public static int viewIdF = 2131363496;
    /**
     * The values are not evenly spaced, so no id may be derived from another by arithmetic:
     * viewIdG and viewIdH differ by 1, but viewIdI is 24 above viewIdH.
     */
    public static int viewIdG = 2131363564;
    public static int viewIdH = 2131363565;
    public static int viewIdI = 2131363589;
    public static int viewIdSmallA = 2131362005;
    public static int viewIdSmallB = 2131362008;
    public static int viewIdSmallC = 2131362012;
    public static int viewIdSmallD = 2131362154;
    public static int viewIdSmallE = 2131362160;
    public static int viewIdSmallF = 2131362206;
    public static int viewIdSmallG = 2131362439;
    public static int viewIdSmallH = 2131362558;
    public static int viewIdSmallI = 2131362572;
    public static int viewIdSmallJ = 2131362573;
    public static int viewIdSmallK = 2131362574;
    public static int viewIdSmallL = 2131362583;
    public static int viewIdSmallM = 2131362708;
    public static int viewIdSmallN = 2131362776;
    public static int viewIdSmallO = 2131362778;
    public static int viewIdSmallP = 2131362780;
    public static int viewIdSmallQ = 2131362781;
    public static int viewIdSmallR = 2131362789;
    public static int viewIdSmallS = 2131362928;
    public static int viewIdSmallT = 2131362929;
    public static int viewIdSmallU = 2131363000;
    public static int viewIdSmallV = 2131363002;
    public static int viewIdSmallW = 2131363012;
    public static int viewIdSmallX = 2131363146;
    public static int viewIdSmallY = 2131363233;
    public static int viewIdSmallZ = 2131363237;
}
