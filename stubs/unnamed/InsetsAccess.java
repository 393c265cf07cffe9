// Stand-in for Compose's WindowInsetsHolder.current(): the composing view's insets holder.
package unnamed;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolders current(Composer composer) {
        Object key = composer.context;
        InsetsHolders holder = (InsetsHolders) InsetsHolders.CACHE.get(key);
        if (holder == null) {
            holder = new InsetsHolders();
            InsetsHolders.CACHE.put(key, holder);
        }
        // Unlike Compose, this attaches no insets listener to the view.
        return holder;
    }
}
