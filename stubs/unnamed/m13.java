// Stand-in holder for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the short
// name the decompiled screens use (not served): hands on to ViewModelOwners.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class m13 {
    private m13() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return ViewModelOwners.current(composer);
    }
}
