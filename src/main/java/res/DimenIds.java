package res;

/**
 * Resource ID constants for R.dimen.
 * <br/>R.dimen的资源ID常量。
 */
public abstract class DimenIds {
  public static int dimenCapA = 2131165901;

  public static int dimenCapB = 2131165904;

  public static int dimenCapC = 2131165907;

  public static int dimenCapD = 2131165908;

  public static int dimenCapE = 2131166210;

  public static int spacingSmall = 2131166211;

  public static int dimenCapG = 2131166212;

  public static int dimenCapH = 2131166214;

  public static int dimenCapI = 2131166215;

  public static int dimenCapJ = 2131166216;

  public static int paddingStandard = 2131166219;

  public static int paddingMedium = 2131166220;

  public static int paddingLarge = 2131166221;

  public static int dimenCapN = 2131166222;

  public static int dimenCapO = 2131166223;

  public static int dimenCapP = 2131166225;

  public static int dimenCapQ = 2131166227;

  public static int dimenCapR = 2131166248;

  public static int dimenCapS = 2131166250;

  public static int dimenCapT = 2131166251;

  public static int dimenCapU = 2131166263;

  public static int dimenCapV = 2131166264;

  public static int dimenCapW = 2131166265;

  public static int dimenCapX = 2131166266;

  public static int dimenCapY = 2131166271;

  public static int dimenCapZ = 2131166273;

  public static int dimenA = 2131165289;

  public static int dimenA0 = 2131166274;

  public static int dimenB = 2131165290;

  public static int dimenB0 = 2131166281;

  public static int dimenC = 2131165293;

  public static int dimenC0 = 2131166282;

  public static int dimenD = 2131165294;

  public static int dimenD0 = 2131166283;

  public static int dimenE = 2131165307;

  public static int dimenE0 = 2131166288;

  public static int dimenF = 2131165326;

  public static int dimenF0 = 2131166307;

  public static int dimenG = 2131165333;

  public static int dimenG0 = 2131166308;

  public static int dimenH = 2131165388;

  public static int dimenH0 = 2131166310;

  public static int dimenI = 2131165459;

  public static int dimenI0 = 2131166311;

  public static int dimenJ = 2131165466;

  public static int dimenJ0 = 2131166352;

  public static int dimenK = 2131165468;

  public static int dimenK0 = 2131166357;

  public static int dimenL = 2131165522;

  public static int dimenL0 = 2131166358;

  public static int dimenM = 2131165568;

  public static int dimenM0 = 2131166367;

  public static int dimenN = 2131165609;

  public static int dimenN0 = 2131166368;

  public static int dimenO = 2131165611;

  public static int dimenO0 = 2131166369;

  public static int dimenP = 2131165612;

  public static int dimenP0 = 2131166374;

  public static int dimenQ = 2131165619;

  public static int dimenQ0 = 2131166390;

  public static int dimenR = 2131165625;

  public static int dimenR0 = 2131166392;

  public static int dimenS = 2131165626;

  public static int dimenS0 = 2131166409;

  public static int dimenT = 2131165628;

  public static int dimenT0 = 2131166410;

  public static int dimenU = 2131165629;

  public static int dimenU0 = 2131166429;

  public static int dimenV = 2131165630;

  public static int dimenV0 = 2131166450;

  public static int dimenW = 2131165665;

  public static int dimenX = 2131165668;

  public static int dimenY = 2131165897;

  public static int dimenZ = 2131165899;
}
