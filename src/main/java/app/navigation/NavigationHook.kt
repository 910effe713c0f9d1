package app.navigation

import com.therouter.router.Navigator

/**
 * Open so subclasses can override configure and adjust the Navigator.
 */
open class NavigationHook {
    // Does nothing by default.
    open fun configure(router: Navigator) {
    }
}
