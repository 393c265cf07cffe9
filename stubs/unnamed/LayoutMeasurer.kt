// Stand-in for Compose's LayoutModifierNode (Compose is not served): measures its content with the
// incoming constraints (packed as ConstraintsUtil packs them) and reports its layout.
package unnamed

interface LayoutMeasurer {
    fun open(send: LayoutScope, create: MeasurableContent, state: Long): LayoutResult
}
