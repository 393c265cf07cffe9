// Stand-in for a four-constant enum of the unserved library StatusKindSwitchMaps maps (its constants' names
// are not in the first commit; the map only needs their count and order).
package unnamed;

public enum StatusKind { FIRST, SECOND, THIRD, FOURTH }
