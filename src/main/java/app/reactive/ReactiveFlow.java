package app.reactive;

/**
 * Gives lo.b_2 the ReactiveSource type without adding members.
 */
public final class ReactiveFlow extends lo.b_2 implements ReactiveSource {
}
