// Stand-in for the collector ParserUtils.runSuspending fills from a ManagedSource and returns (library not
// identified); its lines only make one and hand it on.
package unnamed;

public final class ResultCollector {
}
