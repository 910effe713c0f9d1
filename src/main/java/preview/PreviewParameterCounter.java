/*
 * Counts the values a Compose preview parameter provider yields by walking its whole sequence.
 * size simply delegates to count.
 */
package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.SequencesKt;

public abstract class PreviewParameterCounter {
    public static int count(PreviewParameterProvider provider) {
        return SequencesKt.count(provider.getValues());
    }

    public static int size(PreviewParameterProvider provider) {
        return count(provider);
    }
}
