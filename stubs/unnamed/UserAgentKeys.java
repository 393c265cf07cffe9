// Stand-in for Ktor's Send hook key (UserAgent-like plugins run there).
package unnamed;

public final class UserAgentKeys {
    public static final Object AGENT = "Send";

    private UserAgentKeys() {
    }
}
