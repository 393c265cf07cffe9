/*
 * Holds a single shared SingletonFactory, created with argument 19, for static reuse.
 */
package unnamed;

public abstract class DefaultInstances {

    public static final SingletonFactory instance = new SingletonFactory(19);
}
