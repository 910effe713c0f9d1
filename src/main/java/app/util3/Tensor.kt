package app.util3

/**
 * A float tensor for the on-device text model helpers of [CommonUtils]: row-major [data] of
 * [capacity] values for the dimensions in [shape].
 */
class Tensor(var shape: IntArray) {

    var capacity: Int = shape.fold(1) { acc, dim -> acc * dim }

    var data: FloatArray = FloatArray(capacity)
}
