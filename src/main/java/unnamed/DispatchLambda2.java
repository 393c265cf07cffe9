/*
 * One-argument function whose kind chooses what happens to the target on the Sequencer it
 * receives, always returning Unit. Kinds 0, 2, 3 and 4 add the target, 1 and 5 remove it, and any
 * other kind clears it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchLambda2 extends Lambda implements Function1 {
	/**
	 * kind is fixed at construction, so each instance always performs the same action.
	 */
	public final int kind;
	public final Target target;

	public DispatchLambda2(Target target, int i) {
		super(1);
		this.kind = i;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Target target = this.target;
		switch (kind) {
			case 0:
				// Every branch passes 0 and 0 as the last two arguments.
				Sequencer.addTo((Sequencer) obj, target, 0, 0);
				return unit;
			case 1:
				Sequencer.removeFrom((Sequencer) obj, target, 0, 0);
				return unit;
			case 2:
				Sequencer.addTo((Sequencer) obj, target, 0, 0);
				return unit;
			case 3:
				Sequencer.addTo((Sequencer) obj, target, 0, 0);
				return unit;
			case 4:
				Sequencer.addTo((Sequencer) obj, target, 0, 0);
				return unit;
			case 5:
				Sequencer.removeFrom((Sequencer) obj, target, 0, 0);
				return unit;
			default:
				Sequencer.clearFrom((Sequencer) obj, target, 0, 0);
				return unit;
		}
	}
}
