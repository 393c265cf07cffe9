// Stand-in for Room's RoomOpenDelegate.ValidationResult (Room is not served), under the short
// name NopDelegate returns: whether the schema found matches the one expected.
package unnamed;

public final class n5 {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public n5(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
