package app.flow2;

/**
 * EventBus event posted when the backend answers 503 (maintenance); MainActivity shows the notice.
 */
public final class MaintenanceEvent {
}
