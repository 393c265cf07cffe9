// Stand-in for Coil's SizeResolver.ORIGINAL (Coil is not served): decode at the image's own size.
package unnamed

object SizeResolvers {
    @JvmField
    val DEFAULT: LayoutSizeProvider = object : LayoutSizeProvider {
        override suspend fun awaitPending() = ResolvedSize.ORIGINAL
    }
}
