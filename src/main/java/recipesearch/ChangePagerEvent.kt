package recipesearch

/**
 * EventBus event posted when the search result pager selects a page; currentKey is the page index.
 */
class ChangePagerEvent(val currentKey: Int)
