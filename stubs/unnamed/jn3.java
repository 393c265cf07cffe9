// Stand-in for androidx.collection's MutableScatterSet as the decompiled focus code reads it, short
// name kept from the first commit's calls: a = the metadata groups (one control byte a slot, below
// 128 = occupied), b = the slots; c(x) contains, l(x) removes, b() clears.
package unnamed;

import java.util.Arrays;

public final class jn3 {
    public long[] a = {0x80808080808080FFL, 0xFFFFFFFFFFFFFFFFL};
    public Object[] b = new Object[8];

    public boolean c(Object element) {
        return indexOf(element) >= 0;
    }

    public void add(Object element) {
        if (c(element)) {
            return;
        }
        for (int i = 0; ; i++) {
            if (i == b.length) {
                grow();
            }
            if (control(i) >= 128) {
                b[i] = element;
                setControl(i, 0);
                return;
            }
        }
    }

    public boolean l(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        b[i] = null;
        setControl(i, 0x80);
        return true;
    }

    public void b() {
        Arrays.fill(b, null);
        for (int i = 0; i < b.length; i++) {
            setControl(i, 0x80);
        }
    }

    private int indexOf(Object element) {
        // Every slot is scanned in order, where androidx.collection's ScatterSet probes by hash.
        for (int i = 0; i < b.length; i++) {
            if (control(i) < 128 && java.util.Objects.equals(b[i], element)) {
                return i;
            }
        }
        return -1;
    }

    private long control(int i) {
        return (a[i >> 3] >>> ((i & 7) << 3)) & 0xffL;
    }

    private void setControl(int i, long value) {
        int shift = (i & 7) << 3;
        a[i >> 3] = (a[i >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private void grow() {
        int size = b.length;
        b = Arrays.copyOf(b, size * 2);
        long[] grown = new long[size * 2 / 8 + 1];
        Arrays.fill(grown, -1L);
        System.arraycopy(a, 0, grown, 0, size / 8);
        a = grown;
        for (int i = size; i < size * 2; i++) {
            setControl(i, 0x80);
        }
    }
}
