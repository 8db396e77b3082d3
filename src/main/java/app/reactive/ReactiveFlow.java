package app.reactive;

/**
 * Gives com.patrykandpatrick.vico.core.formatter.DefaultValueFormatter the ReactiveSource type without adding members.
 */
public final class ReactiveFlow extends com.patrykandpatrick.vico.core.formatter.DefaultValueFormatter implements ReactiveSource {
}
