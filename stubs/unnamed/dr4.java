// Stand-in for Firebase's Qualified (Firebase components are not served): a component interface
// key, equal for the same class.
package unnamed;

public final class dr4 {
    public final Class type;

    private dr4(Class type) {
        this.type = type;
    }

    /** The unqualified key of the class. */
    public static dr4 a(Class type) {
        return new dr4(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof dr4 && ((dr4) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
