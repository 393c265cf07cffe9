// Stand-in for Material's FadeInFadeOutAnimationItem (Compose is not served), short name kept: a =
// its key (the snackbar data), b = its content.
package unnamed;

public final class xn1 {
    public final Object a;
    public final ComposableLambdaImpl b;

    public xn1(Object key, ComposableLambdaImpl content) {
        this.a = key;
        this.b = content;
    }
}
