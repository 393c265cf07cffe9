package unnamed;

public final class ShapesCompanion {
   /**
    * Always returns the shared ShapesSerializer.INSTANCE and never builds a new one.
    */
   public final em2 serializer() {
      return ShapesSerializer.INSTANCE;
   }
}
