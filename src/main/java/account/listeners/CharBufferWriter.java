package account.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holder handed to the position tutorial (type 0: the position list fragment and the row the
 * tutorial starts at) and to the photo pager loaders (types 2 and 3: the adapter and page index).
 * For the loaders it is also the "page loaded" callback: it tells the adapter (a
 * {@link PageLoadListener}) that page positionOffset has finished loading.
 */
public final class CharBufferWriter implements Function0<Unit> {
    public final Object buffer;
    public final int positionOffset;
    public final int type;

    public CharBufferWriter(Object buffer, int positionOffset, int type) {
        this.buffer = buffer;
        this.positionOffset = positionOffset;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        if (type == 2 || type == 3) {
            ((PageLoadListener) buffer).onPageLoaded(positionOffset);
        }
        return Unit.INSTANCE;
    }

    /** A pager whose pages report when their image has loaded. */
    public interface PageLoadListener {
        void onPageLoaded(int page);
    }
}
