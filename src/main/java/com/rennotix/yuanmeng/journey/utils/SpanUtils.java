/*
 * Builder records the styling in fields, using -1 for unset positions. build() then creates the
 * SpannableString, applying colour, size, bold and the extra coloured ranges in that order. pick
 * resolves each end from the span's own value, then the common start/end, then a fallback. apply
 * clamps a range to the text and skips it when empty. spanType decides whether colour and size may
 * use the common range when they have no start of their own.
 */
package com.rennotix.yuanmeng.journey.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Styled text: a foreground colour, a text size (px) and bold type, each over its own range of the
 * text, plus any number of extra coloured ranges. A colour or size without its own range takes the
 * common start/end, and without those the whole text; bold applies only over its own range. Ranges
 * are kept within the text.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static class Builder {
        /** spanType bits: which spans the common start/end range carries (0: all). */
        private static final int TYPE_COLOR = 1;
        private static final int TYPE_SIZE = 2;

        private final String text;
        /**
         * Integer, so null means no colour; 0 is a valid colour value and still applies.
         */
        private Integer color;
        private int colorStart = -1;
        private int colorEnd = -1;
        /**
         * Zero or less means no size span.
         */
        private int textSize;
        private int sizeStart = -1;
        private int sizeEnd = -1;
        private int styleStart = -1;
        private int styleEnd = -1;
        private int start = -1;
        private int end = -1;
        /**
         * Parallel arrays with colorStarts and colorEnds; entries beyond the shortest of the three
         * are ignored.
         */
        private int[] colors = new int[0];
        private int[] colorStarts = new int[0];
        private int[] colorEnds = new int[0];
        /**
         * One flag value is used for every span this builder sets.
         */
        private int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        private int spanType;

        public Builder(String text) {
            this.text = text == null ? "" : text;
        }

        public Builder setForegroundColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColor(int color) {
            return setForegroundColor(color);
        }

        public Builder foregroundColor(int color) {
            return setForegroundColor(color);
        }

        public Builder setColorStart(int colorStart) {
            this.colorStart = colorStart;
            return this;
        }

        public Builder setColorEnd(int colorEnd) {
            this.colorEnd = colorEnd;
            return this;
        }

        public Builder setTextSize(int textSizePx) {
            this.textSize = textSizePx;
            return this;
        }

        public Builder setSize(int textSizePx) {
            return setTextSize(textSizePx);
        }

        public Builder setSizeStart(int sizeStart) {
            this.sizeStart = sizeStart;
            return this;
        }

        public Builder setSizeEnd(int sizeEnd) {
            this.sizeEnd = sizeEnd;
            return this;
        }

        public Builder setStyleStart(int styleStart) {
            this.styleStart = styleStart;
            return this;
        }

        public Builder setStyleEnd(int styleEnd) {
            this.styleEnd = styleEnd;
            return this;
        }

        public Builder setStart(int start) {
            this.start = start;
            return this;
        }

        public Builder start(int start) {
            return setStart(start);
        }

        public Builder setEnd(int end) {
            this.end = end;
            return this;
        }

        public Builder end(int end) {
            return setEnd(end);
        }

        /** Extra coloured ranges: colors[i] over colorStarts[i] to colorEnds[i]. */
        public Builder setColors(int... colors) {
            this.colors = colors;
            return this;
        }

        public Builder setColorStarts(int... colorStarts) {
            this.colorStarts = colorStarts;
            return this;
        }

        public Builder setColorEnds(int... colorEnds) {
            this.colorEnds = colorEnds;
            return this;
        }

        public Builder setSpanFlags(int spanFlags) {
            this.spanFlags = spanFlags;
            return this;
        }

        public Builder setSpanType(int spanType) {
            this.spanType = spanType;
            return this;
        }

        public SpannableString build() {
            SpannableString spannable = new SpannableString(text);
            // Example: text "Hello world" with a colour, start 6 and no colour range gives
            // pick(-1, 6, 0) = 6 and pick(-1, -1, 11) = 11, so "world" is coloured.
            if (color != null && commonCarries(TYPE_COLOR, colorStart)) {
                apply(spannable, new ForegroundColorSpan(color), pick(colorStart, start, 0), pick(colorEnd, end, text.length()));
            }
            if (textSize > 0 && commonCarries(TYPE_SIZE, sizeStart)) {
                // With spanType 1 and no sizeStart, commonCarries is false and no size span is set
                // at all; with sizeStart 0, the end still comes from sizeEnd, then end, then the
                // text length.
                apply(spannable, new AbsoluteSizeSpan(textSize), pick(sizeStart, start, 0), pick(sizeEnd, end, text.length()));
            }
            if (styleStart >= 0 || styleEnd >= 0) {
                // Bold never uses the common range: a missing start is 0 and a missing end is the
                // text length, so styleStart 2 alone bolds from 2 to the end.
                apply(spannable, new StyleSpan(Typeface.BOLD), pick(styleStart, 0, 0), pick(styleEnd, text.length(), text.length()));
            }
            // Only as many ranges as the shortest of the three arrays holds.
            int count = Math.min(colors.length, Math.min(colorStarts.length, colorEnds.length));
            for (int i = 0; i < count; i++) {
                apply(spannable, new ForegroundColorSpan(colors[i]), colorStarts[i], colorEnds[i]);
            }
            return spannable;
        }

        /** A span with its own range always applies; else it takes the common range if spanType lets it. */
        private boolean commonCarries(int type, int ownStart) {
            // The own-start check comes first, so a span with its own start applies whatever
            // spanType says. Otherwise spanType 0 or 3 lets both colour and size use the common
            // range, 1 only colour and 2 only size.
            return ownStart >= 0 || spanType == 0 || (spanType & type) != 0;
        }

        private static int pick(int own, int common, int fallback) {
            // Any negative value counts as unset; pick(-1, 4, 0) gives 4, and pick(-1, -1, 0)
            // gives 0.
            return own >= 0 ? own : common >= 0 ? common : fallback;
        }

        private void apply(SpannableString spannable, Object span, int from, int to) {
            // Example with a text of length 5: from -2 to 9 clamps to 0 and 5, while from 7 to 3
            // becomes 5 and 5 and is skipped.
            int s = Math.max(0, Math.min(from, text.length()));
            int e = Math.min(Math.max(to, s), text.length());
            if (s < e) {
                spannable.setSpan(span, s, e, spanFlags);
            }
        }
    }
}
