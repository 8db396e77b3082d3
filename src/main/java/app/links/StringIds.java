/*
 * Holds sixteen string resource ids, stringIdA to stringIdP, as public static ints that are not
 * final, so any code can reassign them.
 */
package app.links;

public abstract class StringIds {
    /**
     * The letters run in order but the values skip some numbers, so a field cannot be reached by
     * adding an offset to stringIdA.
     */
    public static int stringIdA = 2132018444;
    public static int stringIdB = 2132018445;
    public static int stringIdC = 2132018447;
    public static int stringIdD = 2132018448;
    public static int stringIdE = 2132018450;
    public static int stringIdF = 2132018452;
    public static int stringIdG = 2132018453;
    public static int stringIdH = 2132018454;
    public static int stringIdI = 2132018455;
    public static int stringIdJ = 2132018456;
    public static int stringIdK = 2132018457;
    public static int stringIdL = 2132018458;
    public static int stringIdM = 2132018462;
    public static int stringIdN = 2132018471;
    public static int stringIdO = 2132018472;
    public static int stringIdP = 2132018473;
}
