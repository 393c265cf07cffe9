package unnamed;

/** A message the UI shows to the user; ErrorMessage is its error variant. */
public interface UiMessage {
}
