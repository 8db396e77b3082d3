package recipesearch;

/**
 * EventBus event posted when the signed-in user is not registered; MainActivity returns to the launch screen.
 */
public final class UserNotRegisteredEvent {
}
