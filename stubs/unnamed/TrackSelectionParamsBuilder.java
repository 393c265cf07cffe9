// Stand-in for Media3's TrackSelectionParameters.Builder (Media3 is not served): starts from the
// given parameters.
package unnamed;

public final class TrackSelectionParamsBuilder {
    public OffloadPreferences audioOffloadPreferences;

    public TrackSelectionParamsBuilder(TrackSelectionParams params) {
        this.audioOffloadPreferences = params.audioOffloadPreferences;
    }
}
