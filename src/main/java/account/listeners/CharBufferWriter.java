package account.listeners;

/**
 * Holder handed to the position tutorial (type 0: the position list fragment and the row the
 * tutorial starts at) and to the photo pager loaders (types 2 and 3: the adapter and page index).
 */
public final class CharBufferWriter {
    public final Object buffer;
    public final int positionOffset;
    public final int type;

    public CharBufferWriter(Object buffer, int positionOffset, int type) {
        this.buffer = buffer;
        this.positionOffset = positionOffset;
        this.type = type;
    }
}
