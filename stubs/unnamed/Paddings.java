// Stand-in for Compose's padding modifiers as the settings screens name them (Compose is not served):
// layout only, so they leave the chain as it is (Modifier.padding).
package unnamed;

public final class Paddings {
    public static Modifier paddingAll(Modifier modifier, float all) {
        return Modifier.padding(modifier, all);
    }

    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return new ModifierChain(Modifier.padding(modifier, horizontal, vertical));
    }

    /** padding(start, top, end, bottom) with the defaults of mask (the sheets' name). */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return new ModifierChain(Modifier.padding(modifier, start, top, end, bottom, mask));
    }

    /** padding(horizontal, vertical) with the defaults of mask. */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(PaddingValues). */
    public static Modifier paddingValues(Modifier modifier, Object values) {
        return modifier;
    }
}
