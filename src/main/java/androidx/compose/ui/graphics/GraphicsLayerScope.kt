package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.PlacementScopeMarker
import androidx.compose.ui.unit.Density

/**
 * Scope in which the transformations and the clipping of a graphics layer are set.
 */
@PlacementScopeMarker
interface GraphicsLayerScope : Density {
    /**
     * The size of the layer.
     */
    val size: Size
        get() = f.m(this)

    /**
     * The opacity of the layer.
     */
    var alpha: Float

    /**
     * The scale of the content along the horizontal axis.
     */
    var scaleX: Float

    /**
     * The scale of the content along the vertical axis.
     */
    var scaleY: Float

    /**
     * The horizontal offset applied on the layer's content.
     */
    var translationX: Float

    /**
     * The vertical offset applied on the layer's content.
     */
    var translationY: Float

    /**
     * The effect applied on the layer's content.
     */
    var renderEffect: RenderEffect?
        get() = f.l(this)
        set(value) = f.s(this, value)

    /**
     * The elevation of the layer, used for its shadow.
     */
    var shadowElevation: Float

    /**
     * The ambient color of the layer's shadow.
     */
    var ambientShadowColor: Color
        get() = f.j(this)
        set(value) = f.q(this, value)

    /**
     * The spot color of the layer's shadow.
     */
    var spotShadowColor: Color
        get() = f.n(this)
        set(value) = f.t(this, value)

    /**
     * The rotation of the layer around the X axis.
     */
    var rotationX: Float

    /**
     * The rotation of the layer around the Y axis.
     */
    var rotationY: Float

    /**
     * The rotation of the layer around the Z axis.
     */
    var rotationZ: Float

    /**
     * The distance of the camera from the drawing plane.
     */
    var cameraDistance: Float

    /**
     * The origin of the scale and rotation transformations of the layer.
     *
     * @see scaleX
     * @see scaleY
     * @see rotationX
     * @see rotationY
     */
    var transformOrigin: TransformOrigin

    /**
     * The shape of the layer.
     */
    var shape: Shape

    /**
     * Whether the layer's content is clipped.
     */
    var clip: Boolean

    /**
     * Strategy used with respect to an intermediate buffer when rendering
     * with this layer.
     */
    var compositingStrategy: CompositingStrategy
        get() = f.k(this)
        set(value) = f.r(this, value)
}
