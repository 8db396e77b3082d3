package app.reactive;

/**
 * Marker interface that adds no members beyond com.patrykandpatrick.vico.core.formatter.ValueFormatter.
 */
public interface ReactiveSource extends com.patrykandpatrick.vico.core.formatter.ValueFormatter {
}
