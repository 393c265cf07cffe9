/*
 * Immutable set of SessionCommand values that can be restored from a Bundle. Equality and hash
 * depend only on the set's contents.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class SessionCommands {
	public static final String FIELD_COMMANDS;
	public static final SessionCommands EMPTY;
	public final ImmutableSet commands;

	public SessionCommands(HashSet hashSet) {
		this.commands = ImmutableSet.copyOf(hashSet);
	}

	/**
	 * A bundle without the list yields the shared EMPTY instance after a warning. Otherwise each
	 * element is read as a Bundle and converted, with duplicates collapsing in the HashSet.
	 */
	public static SessionCommands fromBundle(Bundle bundle) {
		ArrayList parcelableArrayList = bundle.getParcelableArrayList(FIELD_COMMANDS);
		if (parcelableArrayList == null) {
			Log.w("SessionCommands", "Missing commands. Creating an empty SessionCommands");
			return EMPTY;
		} else {
			HashSet hashSet = new HashSet();
			for (int i = 0; i < parcelableArrayList.size(); i++) {
				hashSet.add(SessionCommand.fromBundle((Bundle) parcelableArrayList.get(i)));
			}
			return new SessionCommands(hashSet);
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SessionCommands)) {
			return false;
		}
		SessionCommands sessionCommands = (SessionCommands) obj;
		return this.commands.equals(sessionCommands.commands);
	}

	@Override
	public final int hashCode() {
		// Objects.hash wraps the set, so equal sets give equal hashes, consistent with equals.
		return Objects.hash(this.commands);
	}

	static {
		EMPTY = new SessionCommands(new HashSet());
		String version = MediaUtil.INFO;
		// Integer.toString(0, 36) is "0", so the command list is stored under the key "0".
		FIELD_COMMANDS = Integer.toString(0, 36);
	}
}
