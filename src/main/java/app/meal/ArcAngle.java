/*
 * An immutable pair of a start angle and a sweep angle. Equality and hashing are based on the
 * exact bit values of both floats.
 */
package app.meal;

public final class ArcAngle {
  private final float startAngle;
  private final float sweepAngle;

  public ArcAngle(float startAngle, float sweepAngle) {
    this.startAngle = startAngle;
    this.sweepAngle = sweepAngle;
  }

  public final float getStartAngle() {
    return this.startAngle;
  }

  public final float getSweepAngle() {
    return this.sweepAngle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArcAngle)) return false;
    
    ArcAngle that = (ArcAngle) o;
        // Float.compare treats NaN as equal to itself and treats 0.0f and -0.0f as different,
        // unlike ==, which keeps equals consistent with Float.hashCode.
        if (Float.compare(startAngle, that.startAngle) != 0) return false;
        return Float.compare(sweepAngle, that.sweepAngle) == 0;
  }

  @Override
  public int hashCode() {
    // For example, (0f, 90f) hashes as Float.hashCode(0f)*31 + Float.hashCode(90f), so swapping
    // the two angles usually gives a different hash.
    return Float.hashCode(startAngle) * 31 + Float.hashCode(sweepAngle);
  }

  @Override
  public String toString() {
    return "ProgressArcAngle(startAngle=" + startAngle + ", sweepAngle=" + sweepAngle + ")";
  }
}
