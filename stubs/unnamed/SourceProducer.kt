// Stand-in for the producer of a ManagedSource (library not identified): emits its values into a collector.
package unnamed

abstract class SourceProducer {
    abstract suspend fun emitTo(collector: ResultCollector)
}
