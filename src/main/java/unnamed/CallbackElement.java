/*
 * Wraps a Function1 and copies it onto vw3 nodes. getCurrent builds a new node that carries the
 * callback, and setCurrent writes the callback onto an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackElement extends AbstractHolder {
    public final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final ej3 getCurrent() {
        vw3 node = new vw3();
        node.F = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackElement)) {
            return false;
        }
        // This compares function identity, so two separate lambdas that behave the same are still
        // unequal; hashCode agrees because it hashes the same object.
        return this.callback == ((CallbackElement) obj).callback;
    }

    @Override
    public final void setCurrent(ej3 node) {
        ((vw3) node).F = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
