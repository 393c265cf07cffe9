// Stand-in for Firebase's component factory lambdas (Firebase components are not served): kind 1,
// the one its callers use, supplies the instance it was given.
package unnamed;

public final class hj0 implements bk0 {
    public final Object instance;

    public hj0(int kind, Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(Object container) {
        return instance;
    }
}
