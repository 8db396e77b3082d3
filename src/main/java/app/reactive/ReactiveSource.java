package app.reactive;

/**
 * Marker interface that adds no members beyond lo.c_2.
 */
public interface ReactiveSource extends lo.c_2 {
}
