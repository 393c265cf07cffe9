// Stand-in for Compose's RecomposeScopeOwner (the composition a restart scope belongs to; Compose is not served).
package unnamed;

public interface ScopeOwner {
    void invalidate(RestartScope scope, Object instance);
}
