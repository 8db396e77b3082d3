package app.flow2;

/**
 * EventBus event posted when a request that asked to be told answers 401; MainActivity handles it.
 */
public final class UnauthorizedEvent {
}
