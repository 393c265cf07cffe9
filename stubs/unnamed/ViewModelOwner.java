// Stand-in for the ViewModelStoreOwner type lifecycle-viewmodel-compose's viewModel() takes, as the
// decompiled Up Next screen declares it: StoreOwner is one.
package unnamed;

public interface ViewModelOwner {
}
