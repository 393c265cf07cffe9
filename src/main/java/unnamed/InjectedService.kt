package unnamed

/** A member of MainActivity the graph does not set: nothing in the first commit reads it. */
class InjectedService
