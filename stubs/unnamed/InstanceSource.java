// Stand-in for javax.inject.Provider / Dagger's Factory (not served): supplies an instance.
package unnamed;

public interface InstanceSource {
    Object get();
}
