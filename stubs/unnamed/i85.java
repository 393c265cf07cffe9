// Stand-in for Coil's decoding parallelism lock (Coil is not served): at most so many decodes at
// once.
package unnamed;

import java.util.concurrent.Semaphore;

public final class i85 extends Semaphore {
    public i85(int permits) {
        super(permits);
    }
}
