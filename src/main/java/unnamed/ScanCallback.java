package unnamed;

/**
 * Callback contract for scanning: deciding which items and targets take part, matching payloads to
 * targets, and dispatching results.
 */
public interface ScanCallback {
   boolean accepts(ScanItem item);

   void dispatch(ScanTarget target, long value, ScanPayload payload, int count, boolean immediate);

   int getType();

   boolean isActive(ScanTarget target);

   /**
    * Every item counts as enabled unless an implementation overrides this.
    */
   default boolean isEnabled(ScanItem item) {
      return true;
   }

   boolean matches(ScanPayload payload, ScanTarget target);
}
