package unnamed;

/**
 * Holder exposing a mutable current value of type ej3.
 */
public abstract class AbstractHolder implements dj3 {

    public abstract ej3 getCurrent();

    public abstract void setCurrent(ej3 current);
}
