// Stand-in for Coil's SizeResolver (Coil is not served): the size an image is decoded for.
package unnamed

interface LayoutSizeProvider {
    suspend fun awaitPending(): ResolvedSize
}
