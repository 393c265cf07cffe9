/*
 * Describes a serialisable structure from the element lists gathered by a DescriptorBuilder. The
 * constructor copies those lists into parallel arrays indexed by element position, plus a name set
 * and a name-to-index map, and the getters read those arrays directly. Equality compares the
 * serial name, the type-parameter descriptors, the element count and each element's name and kind.
 * hashCode reads its value through a LazyValue.
 */
package unnamed;

import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StructDescriptor implements SerialDescriptor, CachedNames {
    public final List annotations;
    public final SerialDescriptor[] elementDescriptors;
    public final int elementsCount;
    public final List[] elementAnnotationLists;
    public final Map elementIndices;
    public final boolean[] elementOptional;
    public final String[] elementNames;
    public final SerialKind kind;
    public final SerialDescriptor[] typeDescriptors;
    public final LazyValue hashCodeLazy;
    public final HashSet uniqueNames;
    public final String serialName;

    public StructDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        // elementsCount is taken as given, not derived from the builder. Every builder list must
        // hold exactly that many entries, because the indexed getters and equals rely on it.
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        names.getClass();
        // The set is sized from the name count. Duplicate names collapse, so getSerialNames can
        // hold fewer entries than elementsCount.
        HashSet nameSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, nameSet);
        this.uniqueNames = nameSet;
        // elementNames keeps order and duplicates, so index i here matches index i in the
        // descriptor, annotation and optionality arrays.
        String[] nameArray = (String[]) names.toArray(new String[0]);
        this.elementNames = nameArray;
        this.elementDescriptors = Platform_commonKt.compactArray(builder.elementDescriptors);
        this.elementAnnotationLists = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(builder.elementOptionality);
        nameArray.getClass();
        IndexingIterable indexed = (IndexingIterable) ArraysKt.withIndex(nameArray);
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        // Maps every element name to its position.
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue item = (IndexedValue) indexingIterator.next();
            entries.add(new Pair(item.getValue(), item.getIndex()));
        }
        // toMap keeps the last pair for a repeated key: names [a, b, a] map a to 2 and b to 1.
        this.elementIndices = MapsKt.toMap(entries);
        this.typeDescriptors = Platform_commonKt.compactArray(typeParameters);
        BoundLambda hashCodeLambda = new BoundLambda(24, this);
        // hashCode reads its value through this LazyValue instead of computing one itself.
        this.hashCodeLazy = new LazyValue(hashCodeLambda);
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Set getSerialNames() {
        return this.uniqueNames;
    }

    @Override
    public int getElementIndex(String name) {
        // A null name throws NullPointerException. An unknown name returns -3, the library's
        // unknown-name marker, rather than throwing.
        name.getClass();
        Integer index = (Integer) this.elementIndices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        // Element names, annotations and optionality are not compared, so two descriptors that
        // differ only there are equal.
        if (this != other) {
            // Only another StructDescriptor can be equal, even if some other SerialDescriptor has
            // the same shape.
            if (other instanceof StructDescriptor) {
                SerialDescriptor otherDescriptor = (SerialDescriptor) other;
                String otherName = otherDescriptor.getSerialName();
                if (this.serialName.equals(otherName)) {
                    StructDescriptor otherStruct = (StructDescriptor) other;
                    if (Arrays.equals(this.typeDescriptors, otherStruct.typeDescriptors)) {
                        int otherCount = otherDescriptor.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int i = 0; i < count; ++i) {
                                SerialDescriptor[] descriptors = this.elementDescriptors;
                                if (!Intrinsics.areEqual(descriptors[i].getSerialName(), otherDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(descriptors[i].getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }

                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // Indexed getters read the arrays directly, so an index outside 0 to elementsCount - 1
        // throws ArrayIndexOutOfBoundsException.
        return this.elementNames[index];
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.elementAnnotationLists[index];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        return PluginGeneratedSerialDescriptorKt.toStringImpl(this);
    }
}
