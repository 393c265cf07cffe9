// Stand-in for the scope Firebase Sessions hands its default (no-op) session listener,
// SessionRegistry.handler (Firebase is not served).
package unnamed;

public final class SessionScope {
}
