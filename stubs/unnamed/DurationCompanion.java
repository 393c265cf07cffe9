// Stand-in for kotlin.time.Duration.Companion (the decompiled callers read it before each constant).
package unnamed;

public final class DurationCompanion {
}
