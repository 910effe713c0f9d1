package account.listeners;

import com.selvalor.online.databinding.FragmentAllPositionBinding;

/**
 * State of one step of the position tutorial: the holder of the position list fragment
 * (indices), the list's view binding and the row the step points at (depth).
 */
public final class JsonPathBuilder {
    public final Object indices;
    public final FragmentAllPositionBinding binding;
    public final int depth;

    public JsonPathBuilder(CharBufferWriter indices, FragmentAllPositionBinding binding, int depth) {
        this.indices = indices;
        this.binding = binding;
        this.depth = depth;
    }
}
