/*
 * Abstract Modifier subtype whose subclasses hold one ej3 value, read and replaced through
 * getCurrent and setCurrent.
 */
package unnamed;

public abstract class AbstractHolder extends Modifier {

    public abstract ej3 getCurrent();

    public abstract void setCurrent(ej3 current);
}
