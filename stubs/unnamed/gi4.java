// Stand-in holder for the app's extra-colours local under the short name the decompiled screens use:
// a = the local (the default colours unless the theme provides others).
package unnamed;

public final class gi4 {
    public static final StaticLocal a = new StaticLocal(fi4::new);

    private gi4() {
    }
}
