// Stand-in for Media3's download Requirements (Media3 is not served): what downloads wait for,
// as flags (1: a network, 2: an unmetered network, as the wifi-only setting asks).
package unnamed;

public final class DownloadRequirements {
    public final int requirements;

    public DownloadRequirements(int requirements) {
        this.requirements = requirements;
    }
}
