package share

/**
 * The share helpers (share targets, Facebook link/photo share) under the name the share popups
 * use: the same class as [app.util4.CommonUtils].
 */
typealias ShareUtils = app.util4.CommonUtils
