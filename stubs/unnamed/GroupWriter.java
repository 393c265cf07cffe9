// Stand-in for Compose's SlotWriter (Compose's slot table is not served; the stand-in composer keeps its own
// group tree, so nothing writes one): groups of five ints (key, flags, parent, size, data anchor) and their
// slots, kept without gaps (the gap fields stay at the end), with the members CommonUtil.moveSegment uses.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps groups as five ints each (key, flags, parent, size, data anchor) in one array and their
 * slots in another, both packed with no gap, so each insert or remove copies into a new array of
 * the exact size and sets the gap start to the end; startGroup and endGroup push and pop the
 * parent on a stack.
 */
public final class GroupWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final ArrayList anchors = new ArrayList();
    public HashMap sourceInformationMap;
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int nodeCount;
    public int groupGapStart;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner;
    private int groupCount;
    private int slotCount;
    private final ArrayList<Integer> startStack = new ArrayList<>();

    public int size() {
        return groupCount;
    }

    public int groupIndexToAddress(int index) {
        // Gives the index unchanged, unlike Compose's SlotWriter, which adds the gap length to
        // indexes past the gap.
        return index;
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public int dataIndex(int index) {
        return index >= groupCount ? slotCount : groups[index * 5 + 4];
    }

    public int dataIndexOf(int index, int[] groups) {
        return index >= groupCount ? slotCount : groups[index * 5 + 4];
    }

    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public int parentOf(int index, int[] groups) {
        return groups[index * 5 + 2];
    }

    public void insertGroups(int count) {
        int[] grown = new int[(groupCount + count) * 5];
        System.arraycopy(groups, 0, grown, 0, currentGroup * 5);
        System.arraycopy(groups, currentGroup * 5, grown, (currentGroup + count) * 5, (groupCount - currentGroup) * 5);
        groups = grown;
        groupCount += count;
        groupGapStart = groupCount;
    }

    public void insertSlots(int count, int group) {
        Object[] grown = new Object[slotCount + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slotCount - currentSlot);
        slots = grown;
        slotCount += count;
        slotsGapStart = slotCount;
        slotsGapOwner = groupCount;
    }

    public void moveGroupGapTo(int index) {
        groupGapStart = index;
    }

    public void moveSlotGapTo(int index, int group) {
        slotsGapStart = index;
        slotsGapOwner = group;
    }

    public void fixParentAnchorsFor(int parent) {
    }

    public void markGroup(int group) {
        groups[group * 5 + 1] |= 0x4000000;
    }

    public void startGroup() {
        startStack.add(parent);
        parent = currentGroup;
        currentGroup++;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public void skipToGroupEnd() {
        currentGroup = parent < 0 ? groupCount : parent + groupSize(parent);
    }

    public void endGroup() {
        parent = startStack.remove(startStack.size() - 1);
    }

    public boolean removeGroup() {
        return removeGroups(currentGroup, groupSize(currentGroup));
    }

    /** Removes the groups; answers whether anchors into them were removed too. */
    public boolean removeGroups(int start, int count) {
        boolean removedAnchors = false;
        for (int i = anchors.size() - 1; i >= 0; i--) {
            int location = ((Anchor) anchors.get(i)).location;
            if (location >= start && location < start + count) {
                anchors.remove(i);
                removedAnchors = true;
            }
        }
        int[] shrunk = new int[(groupCount - count) * 5];
        System.arraycopy(groups, 0, shrunk, 0, start * 5);
        System.arraycopy(groups, (start + count) * 5, shrunk, start * 5, (groupCount - start - count) * 5);
        groups = shrunk;
        groupCount -= count;
        groupGapStart = groupCount;
        return removedAnchors;
    }

    public void removeSlots(int start, int count, int group) {
        Object[] shrunk = new Object[slotCount - count];
        System.arraycopy(slots, 0, shrunk, 0, start);
        System.arraycopy(slots, start + count, shrunk, start, slotCount - start - count);
        slots = shrunk;
        slotCount -= count;
        slotsGapStart = slotCount;
    }
}
