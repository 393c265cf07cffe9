// Stand-in for the serializer kotlinx-serialization's plugin generates for the Material Shapes holder
// (ShapesCompanion.serializer() hands it out): Shapes carries only Material's default shape tokens, so
// it is written as an empty structure and read back as those defaults.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ShapesSerializer : KSerializer<Shapes> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Shapes")

    override fun serialize(encoder: Encoder, value: Shapes) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): Shapes = decoder.decodeStructure(descriptor) {
        while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
        }
        Shapes()
    }
}
