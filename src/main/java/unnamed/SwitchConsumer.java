/*
 * Passes its listener to the Registrar it receives, registering for kinds 0 and 2 and
 * unregistering for kind 1 or any other value.
 */
package unnamed;

public final class SwitchConsumer implements ResultConsumer {
	public final int kind;
	public final Listener listener;

	/**
	 * kind is fixed at construction, so each instance always performs the same action.
	 */
	public SwitchConsumer(int kind, Listener listener) {
		this.kind = kind;
		this.listener = listener;
	}

	@Override
	public final void accept(Object obj) {
		int kind = this.kind;
		Listener listener = this.listener;
		Registrar registrar = (Registrar) obj;
		switch (kind) {
			case 0:
				registrar.register(listener);
				return;
			case 1:
				registrar.unregister(listener);
				return;
			case 2:
				registrar.register(listener);
				return;
			default:
				registrar.unregister(listener);
				return;
		}
	}
}
