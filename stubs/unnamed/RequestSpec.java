// Stand-in for Media3's DataSpec (Media3 is not served): the request for a stream's data.
package unnamed;

public final class RequestSpec {
}
