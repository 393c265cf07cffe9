// Stand-in for a holder of episodes that ResultDispatcher case 3 copies into a list.
package unnamed;

public final class PodcastSource {
    public final Iterable<Object> episodes;

    public PodcastSource(Iterable<Object> episodes) {
        this.episodes = episodes;
    }
}
