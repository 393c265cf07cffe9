// Stand-in for a type of ScanCallback's unserved library; the callback's lines only take it.
package unnamed;

public final class ScanItem {
}
