// Stand-in for Firebase's ComponentFactory (Firebase components are not served): makes a
// component's instance from the container.
package unnamed;

public interface bk0 {
    Object create(Object container);
}
