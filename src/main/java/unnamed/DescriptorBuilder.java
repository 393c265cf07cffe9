package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a class descriptor being built, element by element (kotlinx's
 * ClassSerialDescriptorBuilder, whose element lists are internal there): StructDescriptor takes
 * them. The element lists run in parallel, one entry per element.
 */
public final class DescriptorBuilder {
    /**
     * Holds the annotations of the class itself, not of an element. It is the only list here that
     * can be replaced.
     */
    public List annotations = new ArrayList();
    /**
     * Adding an element means appending to all four lists below, so that index i refers to the
     * same element in each list.
     */
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();
}
