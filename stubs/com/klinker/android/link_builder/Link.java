// Stand-in for Link Builder's Link (com.klinker.android.link_builder, not served by any registry): a
// text pattern to show as a link, its colour and what a tap on it does.
package com.klinker.android.link_builder;

import java.util.regex.Pattern;

public class Link {
    public interface OnClickListener {
        void onClick(String clickedText);
    }

    private final Pattern pattern;
    private int textColor;
    private OnClickListener clickListener;

    public Link(Pattern pattern) {
        this.pattern = pattern;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public int getTextColor() {
        return textColor;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
