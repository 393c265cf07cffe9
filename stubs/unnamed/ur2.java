// Stand-in for the decorator Modifier element ComposeUiHelpers.newDecorator makes from its three parts
// (Compose is not served): the stand-in draws nothing, so it keeps them.
package unnamed;

public final class ur2 extends Modifier {
    public final yr2 a;
    public final zz1 b;
    public final yy3 c;

    public ur2(yr2 a, zz1 b, yy3 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
