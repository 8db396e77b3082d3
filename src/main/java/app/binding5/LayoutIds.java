package app.binding5;

/**
 * Layout ids, static and not final like the other id holders. The three named fields are what the
 * binding models in this package return from getDefaultLayout.
 */
public abstract class LayoutIds {
    public static int layoutIdA = 2131558712;
    public static int layoutIdB = 2131558746;
    public static int layoutIdC = 2131558832;
    public static int layoutIdD = 2131558851;
    public static int layoutIdE = 2131558871;
    public static int layoutIdF = 2131558879;
    public static int layoutIdSmallA = 2131558472;
    public static int layoutIdSmallB = 2131558473;
    public static int layoutIdSmallC = 2131558474;
    /**
     * The values have gaps: layoutIdSmallD is 2131558475 and layoutIdSmallE is 2131558477, so no
     * id can be computed from its neighbour.
     */
    public static int layoutIdSmallD = 2131558475;
    public static int layoutIdSmallE = 2131558477;
    public static int layoutIdSmallF = 2131558482;
    public static int layoutIdSmallG = 2131558483;
    public static int layoutIdSmallH = 2131558484;
    public static int layoutIdSmallI = 2131558485;
    public static int layoutIdSmallJ = 2131558486;
    public static int layoutIdSmallK = 2131558489;
    public static int layoutIdSmallL = 2131558490;
    public static int layoutIdSmallM = 2131558491;
    public static int layoutIdSmallN = 2131558492;
    public static int layoutIdSmallO = 2131558493;
    public static int layoutIdSmallP = 2131558507;
    /**
     * ReadMoreBindingModel inflates this layout by default. Its layout must declare an onClick
     * variable, or binding throws.
     */
    public static int readMoreLayout = 2131558511;
    public static int layoutIdSmallR = 2131558512;
    public static int layoutIdSmallS = 2131558532;
    public static int sectionHeaderLayout = 2131558542;
    public static int layoutIdSmallU = 2131558543;
    public static int spaceHeightLayout = 2131558544;
    public static int layoutIdSmallW = 2131558545;
    public static int layoutIdSmallX = 2131558688;
    public static int layoutIdSmallY = 2131558689;
    public static int layoutIdSmallZ = 2131558711;
}
