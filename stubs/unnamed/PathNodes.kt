// Stand-in for Compose's vector PathNode family and PathBuilder (Compose is not served): an icon's
// path is kept as data (an SVG path command letter and its arguments) for ImageVectorBuilder.addPath;
// nothing draws it.
package unnamed

open class PathNode(@JvmField val command: Char, vararg values: Float) {
    @JvmField val values: FloatArray = values
}

class MoveTo(x: Float, y: Float) : PathNode('M', x, y)
class RelativeLineTo(dx: Float, dy: Float) : PathNode('l', dx, dy)
class HorizontalTo(x: Float) : PathNode('H', x)
class RelativeHorizontalTo(dx: Float) : PathNode('h', dx)
class RelativeVerticalTo(dy: Float) : PathNode('v', dy)
object ClosePath : PathNode('Z')

/** Compose's PathBuilder (the int is the decompiled default-arguments mask): each call appends a node. */
open class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val nodes = ArrayList<PathNode>()

    private fun add(node: PathNode) = apply { nodes.add(node) }

    fun close() = add(ClosePath)
    fun moveTo(x: Float, y: Float) = add(MoveTo(x, y))
    /**
     * lineTo, verticalLineTo and the curve calls add a plain PathNode, not Compose's LineTo,
     * VerticalTo or CurveTo classes.
     */
    fun lineTo(x: Float, y: Float) = add(PathNode('L', x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = add(HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = add(PathNode('V', y))
    fun verticalLineToRelative(dy: Float) = add(RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(PathNode('C', x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode('S', x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(PathNode('s', dx1, dy1, dx2, dy2))
}

/** PathBuilder as the media-source icons name it. */
class IconPathBuilder(defaults: Int) : PathBuilder(defaults)
