package convert

/** Reading booleans from nullable values and resource strings: the helpers of [app.util.view.ViewExtensions]. */
typealias BoolExt = app.util.view.ViewExtensions
