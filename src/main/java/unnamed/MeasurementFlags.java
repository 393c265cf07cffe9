/*
 * Declares two boolean settings from the measurement flag source, each built once at class
 * initialization from its full key. The first defaults to true and the second to false.
 */
package unnamed;

public final class MeasurementFlags {
   public static final BooleanSetting fixAppUpdateLogging;
   public static final BooleanSetting fixServiceRequestOrdering;

   static {
      FlagSource source = FlagSources.MEASUREMENT;
      fixAppUpdateLogging = source.booleanFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
      fixServiceRequestOrdering = source.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
   }
}
