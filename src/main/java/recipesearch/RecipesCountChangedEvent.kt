package recipesearch

/**
 * EventBus event posted when a search result list learns its total recipe count.
 */
class RecipesCountChangedEvent(val count: Int)
