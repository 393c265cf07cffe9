// Stand-in for the icon type of MainActivityAction's unserved library; its lines only hold it.
package unnamed;

public final class ActionIcon {
}
