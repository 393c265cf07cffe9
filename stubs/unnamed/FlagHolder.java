// Stand-in for the config a decompiled Ktor plugin creates (ResultDispatcher case 16): one switch.
package unnamed;

public final class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
