// Stand-in for the marker token of TokenDefaults' unserved library: told apart by identity.
package unnamed;

public final class Token {
    public final int code;

    public Token(int code) {
        this.code = code;
    }
}
