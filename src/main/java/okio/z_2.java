/*
 * Read-only list view over a ByteString array. Size and get read the array directly, and the
 * search methods reject arguments that are not ByteString before delegating to AbstractList's
 * scan.
 */
package okio;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class z_2 extends AbstractList<ByteString> implements RandomAccess {
    public static final int c = 0;
    public final ByteString[] a;
    public final int[] b;

    @Override
    public int getSize() {
        return this.a.length;
    }

    @Override
    public boolean contains(Object obj) {
        // The type check is needed because the inherited search takes a ByteString, so a String
        // argument gets false or -1 here instead of a ClassCastException.
        return !(obj instanceof ByteString) ? false : super.contains((ByteString) obj);
    }

    @Override
    public ByteString get(int i) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException straight from the array.
        return this.a[i];
    }

    @Override
    public int indexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
    }

    public z_2(ByteString[] byteStrings, int[] directory) {
        this.a = byteStrings;
        this.b = directory;
    }
}
