package com.github.jalvitra.klinechart;

/**
 * Drawables
 * Titled {@code R.drawable} in the real android app.
 */
public final class R$drawable {
    /**
     * Type byte 0x08 marks drawables. These two IDs are adjacent entries.
     */
    public static int ic_quiz_green = 0x7f0804dc;
    public static int ic_quiz_red = 0x7f0804dd;

    private R$drawable() {}
}
