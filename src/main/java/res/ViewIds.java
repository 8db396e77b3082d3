package res;

/**
 * Resource ID constants for R.id.
 * <br/>R.id的资源ID常数。
 */
public abstract class ViewIds {
  public static int idA = 2131362127;

  public static int idB = 2131362760;

  public static int idC = 2131362763;

  public static int idD = 2131362764;

  public static int idE = 2131363062;

  public static int idF = 2131363571;
}
