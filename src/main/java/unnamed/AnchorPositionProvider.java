/*
 * Places a popup relative to an anchor. calculateOffset reads the anchor's current coordinates
 * from anchor.I and combines them with the given coordinates and the stored offset through K.
 * calculatePopupPosition passes that result to x27.d together with 0L.
 */
package unnamed;

public final class AnchorPositionProvider implements rv5 {
    public final vv5 anchor;
    public final long offset;

    public AnchorPositionProvider(vv5 anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final long calculateOffset(ip2 coordinates) {
        ip2 anchorCoordinates = (ip2) this.anchor.I.getValue();
        // A null value means the anchor has not been placed yet, so the method returns 0L instead
        // of computing a position.
        if (anchorCoordinates != null) {
            return coordinates.K(anchorCoordinates, this.offset);
        }
        ue2.d("Tried to open context menu before the anchor was placed.");
        j11.e();
        return 0L;
    }

    @Override
    public final qv5 getPositionProvider() {
        return y64.s(this.anchor);
    }

    @Override
    public final eu4 calculatePopupPosition(ip2 coordinates) {
        return x27.d(calculateOffset(coordinates), 0L);
    }
}
