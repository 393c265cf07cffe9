// Stand-in for the companion of Firebase Sessions' SessionData (Firebase is not served).
package unnamed;

public final class SessionDataCompanion {
}
