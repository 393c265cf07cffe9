// Stand-in for androidx.activity's ActivityResultRegistryOwner (not served), short name kept.
package unnamed;

public interface r4 {
}
