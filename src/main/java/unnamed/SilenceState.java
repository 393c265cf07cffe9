package unnamed;

/**
 * Where SilenceTrimmer is in the audio: in sound, in a quiet stretch that may still be a short
 * pause, or in a silence long enough to be trimmed.
 */
public enum SilenceState {
    Noisy,
    /**
     * Quiet, but not trimmed yet: the stretch may still be a short pause.
     */
    MaybeSilent,
    Silent
}
