// Stand-in for Media3's TrackSelectionParameters as the engine keeps them (Media3 is not served):
// only the audio offload preferences are set by the app.
package unnamed;

public final class TrackSelectionParams {
    public static final TrackSelectionParams DEFAULT = new TrackSelectionParams();

    public final OffloadPreferences audioOffloadPreferences;

    private TrackSelectionParams() {
        this.audioOffloadPreferences = null;
    }

    public TrackSelectionParams(TrackSelectionParamsBuilder builder) {
        this.audioOffloadPreferences = builder.audioOffloadPreferences;
    }
}
