/*
 * Immutable description of a node's shape, direction, enabled state, border, clipping, two color
 * callbacks and a flag. getCurrent builds a new ElementNode from these values. setCurrent copies
 * them into a node it is given and tells the node, through update, whether shape, direction or
 * flag changed. equals and hashCode cover all eight fields, so elements with equal values are
 * interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NodeElement extends AbstractHolder {

    /**
     * Shared by every element and passed into each node it creates or updates.
     */
    public static final QueryDispatcher FACTORY = new QueryDispatcher(0);

    public final ShapeSpec shape;
    public final Orientation direction;
    public final boolean enabled;
    public final BorderSpec border;
    public final boolean clipped;
    public final Callback3 startColor;
    public final Callback3 endColor;
    public final boolean flag;

    public NodeElement(ShapeSpec shape, Orientation direction, boolean enabled, BorderSpec border, boolean clipped, DefaultCallback3 startColor, Callback3 endColor, boolean flag) {
        this.shape = shape;
        this.direction = direction;
        this.enabled = enabled;
        this.border = border;
        this.clipped = clipped;
        this.startColor = startColor;
        this.endColor = endColor;
        this.flag = flag;
    }

    @Override
    public final ej3 getCurrent() {
        Orientation direction = this.direction;

        // enabled, border and direction go through the node constructor along with FACTORY. The
        // other fields are assigned afterwards.
        ElementNode node = new ElementNode(FACTORY, enabled, border, direction);
        node.shape = shape;
        node.direction = direction;
        node.clipped = clipped;
        node.startColor = startColor;
        node.endColor = endColor;
        node.flag = flag;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class cls = obj.getClass();
        if (NodeElement.class != cls) {
            return false;
        }
        NodeElement other = (NodeElement) obj;
        if (!Intrinsics.areEqual(this.shape, other.shape)) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.border, other.border)) {
            return false;
        }
        if (this.clipped != other.clipped) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startColor, other.startColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endColor, other.endColor)) {
            return false;
        }
        return this.flag == other.flag;
    }

    @Override
    public final void setCurrent(ej3 holderNode) {
        boolean changed;

        // changed becomes true only if shape, direction or flag differs from the node's value. The
        // color callbacks and clipped are overwritten without counting as a change.
        changed = false;
        ElementNode node = (ElementNode) holderNode;
        ShapeSpec currentShape = node.shape;

        ShapeSpec shape = this.shape;
        if (!Intrinsics.areEqual(currentShape, shape)) {

            node.shape = shape;
            changed = true;
        }
        Orientation currentDirection = node.direction;

        Orientation direction = this.direction;
        if (currentDirection != direction) {

            node.direction = direction;
            changed = true;
        }
        boolean currentFlag = node.flag;

        boolean flag = this.flag;
        if (currentFlag != flag) {

            node.flag = flag;
            changed = true;
        }
        node.startColor = this.startColor;
        node.endColor = this.endColor;
        node.clipped = this.clipped;
        // By this point, direction is this element's value and is already stored on the node.
        node.update(FACTORY, this.enabled, this.border, direction, changed);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in equals order with multiplier 31, so equal elements hash alike.
        int withEnabled = HashMixer.mixBoolean((this.direction.hashCode() + (this.shape.hashCode() * 31)) * 31, 31, this.enabled);
        BorderSpec border = this.border;
        // A null border contributes 0, matching equals, where two null borders are equal.
        int withClipped = HashMixer.mixBoolean((withEnabled + (border != null ? border.hashCode() : 0)) * 31, 31, this.clipped);
        int withStart = (this.startColor.hashCode() + withClipped) * 31;
        int withEnd = (this.endColor.hashCode() + withStart) * 31;
        return Boolean.hashCode(this.flag) + withEnd;
    }
}
