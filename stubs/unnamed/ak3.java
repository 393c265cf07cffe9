// Stand-in for Material 3's MotionScheme (Compose is not served), the motionScheme argument of
// MaterialTheme (i63.a): the stand-in runs no animations, so it holds no specs.
package unnamed;

public final class ak3 {
}
