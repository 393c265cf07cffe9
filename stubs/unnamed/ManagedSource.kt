// Stand-in for the closeable source ParserUtils.runSuspending drains (its library is not identified): its
// producer emits into a collector, and the source is closed when the run ends.
package unnamed

import java.io.Closeable

abstract class ManagedSource : Closeable {
    abstract val producer: SourceProducer
}
