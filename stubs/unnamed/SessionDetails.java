// Stand-in for Firebase Sessions' SessionDetails (Firebase is not served): the session a
// SessionData record is about; the record only holds and compares it.
package unnamed;

public final class SessionDetails {
}
