package res;

/**
 * Resource ID constants for R.raw.
 * <br/>R.raw的资源ID常量。
 */
public abstract class RawIds {
  public static int rawA = 2131558757;

  public static int rawB = 2131558883;
}
