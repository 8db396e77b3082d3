package campaign

/**
 * Singleton campaign item shared across screens; MainViewModel receives it from the app
 * component (provided through its no-argument constructor). Callers use no members of it yet.
 */
class CampaignShareItem
