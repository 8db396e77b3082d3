package recipesearch

/**
 * EventBus event telling favorite buttons to undo their last change.
 */
class ReverseEvent
