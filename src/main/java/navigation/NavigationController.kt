package navigation

/**
 * The navigation controller the first-time launch screen's view model is handed.
 */
typealias NavigationController = androidx.navigation.NavController
