package unnamed;

/**
 * The filter applied to a list; None until the user picks one (CompositionLocalDefaults kind 16).
 */
public enum ActiveFilter {
    /**
     * This is the only value. A list with no filter picked has this one.
     */
    None
}
