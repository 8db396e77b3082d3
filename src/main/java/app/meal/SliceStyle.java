package app.meal;

public interface SliceStyle {
  /**
   * The color is packed into a long, as Compose colors are.
   */
  long getColor_0d7_KjU();
  float getSweep();
}
