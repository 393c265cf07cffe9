// Stand-in for Media3's ThumbRating (Media3 is not served): unrated, or thumbs up/down; a
// FlagRating stored with type 3.
package unnamed;

public final class BinaryRating extends FlagRating {
    public BinaryRating() {
        super(3, false, false);
    }

    public BinaryRating(boolean value) {
        super(3, true, value);
    }
}
