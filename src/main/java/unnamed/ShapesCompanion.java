/*
 * Returns the single ShapesSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShapesCompanion {
   public final KSerializer serializer() {
      return ShapesSerializer.INSTANCE;
   }
}
