// Stand-in for the serializer kotlinx-serialization generates for Firebase Sessions' SessionData
// (Firebase is not served, and SessionData is Java here): its descriptor of the three fields.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionDataSerializer {
    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();

    private final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("SessionData", null, 3);

    private SessionDataSerializer() {
        descriptor.addElement("sessionDetails", false);
        descriptor.addElement("backgroundTime", true);
        descriptor.addElement("processDataMap", true);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
