/*
 * Holds ten attribute resource identifiers as public static int fields with literal values; the
 * fields are not final, so other code can reassign them.
 */
package app.binding5;

/**
 * Attribute resource identifiers.
 */
public abstract class AttrIds {

  public static int attrOne = 2130903040;

  public static int attrTwo = 2130903041;

  public static int attrThree = 2130903042;

  public static int attrFour = 2130903043;

  public static int attrFive = 2130903044;

  public static int attrSix = 2130903045;

  public static int attrSeven = 2130903046;

  public static int attrEight = 2130903047;

  public static int attrNine = 2130903048;

  public static int attrTen = 2130903049;
}
