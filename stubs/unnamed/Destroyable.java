// Stand-in for a Firebase component that can be released (the callback of case 11 ignores it).
package unnamed;

public interface Destroyable {
}
