// Stand-in for the window-insets local CommonUtil reads (Compose is not served): no insets unless provided.
package unnamed;

public final class Locals {
    public static final LocalKey LOCAL_INSETS = new LocalKey(() -> InsetValues.ZERO);

    private Locals() {
    }
}
