package res;

/**
 * Resource ID constants for R.color.
 * <br/>R.color的资源ID常数。
 */
public abstract class ColorIds {
  public static int colorCapA = 2131100419;

  public static int colorCapB = 2131100422;

  public static int colorA = 2131099684;

  public static int colorB = 2131099706;

  public static int colorC = 2131099707;

  public static int colorD = 2131099720;

  public static int colorE = 2131099730;

  public static int colorF = 2131099734;

  public static int colorG = 2131099735;

  public static int colorH = 2131099736;

  public static int colorI = 2131099739;

  public static int colorJ = 2131099742;

  public static int colorK = 2131099746;

  public static int colorL = 2131099747;

  public static int colorM = 2131099773;

  public static int colorN = 2131099839;

  public static int colorO = 2131099840;

  public static int colorP = 2131099849;

  public static int colorQ = 2131099855;

  public static int colorR = 2131099856;

  public static int colorS = 2131099861;

  public static int colorT = 2131099864;

  public static int colorU = 2131100197;

  public static int colorV = 2131100306;

  public static int colorW = 2131100308;

  public static int colorX = 2131100374;

  public static int colorY = 2131100403;

  public static int colorZ = 2131100418;
}
