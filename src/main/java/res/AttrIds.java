/*
 * Holds eight attribute resource IDs as integer literals in public static fields that are not
 * final, so any code can reassign them.
 */
package res;

/**
 * Resource ID constants.
 * <br/>资源ID常量。
 */
public abstract class AttrIds {
  public static int attrA = 2130771996;

  public static int attrB = 2130771997;

  public static int attrC = 2130772010;

  public static int attrD = 2130772011;

  public static int attrE = 2130772012;

  public static int attrF = 2130772013;

  public static int attrG = 2130772014;

  public static int attrH = 2130772015;
}
