package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class ProtoMessage extends GeneratedMessageLite {
	private static final ProtoMessage DEFAULT_INSTANCE;
	private static volatile Parser PARSER;

	public static void parseFrom(ByteSequence byteSequence, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		ProtoMessage protoMessage = (ProtoMessage) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistryLite);
	}

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int i) {
		int methodKind = StringSupport.methodKind(i);
		if (methodKind != 0) {
			if (methodKind != 2) {
				if (methodKind != 3) {
					if (methodKind != 4) {
						if (methodKind != 5) {
							if (methodKind != 6) {
								throw null;
							}
							Parser parser = PARSER;
							if (parser == null) {
								synchronized (ProtoMessage.class) {
									parser = PARSER;
									if (parser == null) {
										parser = new ProtoParser();
										PARSER = parser;
									}
								}
							}
							return parser;
						}
						return DEFAULT_INSTANCE;
					}
					return new TypedDelegate(DEFAULT_INSTANCE, 0);
				}
				return new ProtoMessage();
			}
			ProtoMessage protoMessage = DEFAULT_INSTANCE;
			return new RawMessageInfo(protoMessage, "\u0000\u0000", null);
		}
		return (byte) 1;
	}

	static {
		ProtoMessage protoMessage = new ProtoMessage();
		DEFAULT_INSTANCE = protoMessage;
		GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
	}
}
