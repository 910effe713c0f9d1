package e9

/**
 * The deal chart's bars: the same K-line adapter the pro chart and its consumers use.
 */
class FloatWindowBuilder(kind: Int) : floatwindow.FloatWindowBuilder(kind)
