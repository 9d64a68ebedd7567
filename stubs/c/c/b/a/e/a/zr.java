// Stand-in for the ads SDK's wire-format size helper (not served by any registry): the byte size of a
// field written as a varint tag followed by a varint value.
package c.c.b.a.e.a;

public class zr {
    public static int c(int field, int value) {
        return varintSize(field << 3) + (value >= 0 ? varintSize(value) : 10);
    }

    public static int c(int field, long value) {
        return varintSize(field << 3) + varintSize(value);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
