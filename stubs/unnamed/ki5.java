// Stand-in for the layout node a placement callback comes from (Compose is not served).
package unnamed;

public class ki5 {
}
