package unnamed;

/**
 * An episode's download state as the episode rows show it (DownloadStatus and its cases extend it).
 */
public abstract class EpisodeDownload {
}
