// Stand-in for Media3's SessionCommand (Media3 is not served): a predefined command (by code) or a
// custom one (code 0, by action), stored in a Bundle under base-36 keys.
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class SessionCommand {
    public static final String FIELD_COMMAND_CODE = Integer.toString(0, 36);
    public static final String FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
    public static final String FIELD_CUSTOM_EXTRAS = Integer.toString(2, 36);

    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    /**
     * Null action or extras is not rejected here, unlike Media3.
     */
    public SessionCommand(String customAction, Bundle extras) {
        this(0, customAction, extras);
    }

    private SessionCommand(int commandCode, String customAction, Bundle extras) {
        this.commandCode = commandCode;
        this.customAction = customAction;
        this.customExtras = new Bundle(extras);
    }

    /**
     * A nonzero code keeps the bundle's action and extras; Media3 clears both for predefined
     * codes.
     */
    public static SessionCommand fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(FIELD_CUSTOM_EXTRAS);
        return new SessionCommand(bundle.getInt(FIELD_COMMAND_CODE, 0), bundle.getString(FIELD_CUSTOM_ACTION, ""), extras != null ? extras : Bundle.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionCommand)) {
            return false;
        }
        SessionCommand other = (SessionCommand) obj;
        return commandCode == other.commandCode && customAction.equals(other.customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customAction, commandCode);
    }
}
