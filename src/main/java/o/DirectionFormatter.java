/*
 * Wraps text in Unicode direction marks and embeddings so it displays with the right direction
 * inside a left-to-right or right-to-left context. unicodeWrap asks a DirectionHeuristic for the
 * text's overall direction. It then uses two scans over the characters' Character directionality
 * classes: a forward one for the direction at the start and a backward one for the direction at
 * the end. Both scans move a TextScanner, whose index and lastChar are mutable state, so each scan
 * builds its own scanner. getInstance hands out shared LTR or RTL instances according to the
 * default locale.
 */
package o;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class DirectionFormatter {
    static final DirectionHeuristic DEFAULT_DIRECTION = DirectionHeuristics.DEFAULT;
    /**
     * Left-to-right mark (U+200E) and right-to-left mark (U+200F): zero-width characters that set
     * the direction of neighbouring neutral text.
     */
    private static final String LRM = Character.toString('\u200e');
    private static final String RLM = Character.toString('\u200f');
    /**
     * Shared instances for the two contexts, both with flags 2 (the bit unicodeWrap tests before
     * adding a leading mark) and the default heuristic.
     */
    private static DirectionFormatter LTR = new DirectionFormatter(false, 2, DEFAULT_DIRECTION);
    private static DirectionFormatter RTL = new DirectionFormatter(true, 2, DEFAULT_DIRECTION);
    private final boolean rtlContext;
    public final DirectionHeuristic defaultDirection;
    private final int flags;

    private DirectionFormatter(boolean rtlContext, int flags, DirectionHeuristic defaultDirection) {
        this.rtlContext = rtlContext;
        this.flags = flags;
        this.defaultDirection = defaultDirection;
    }

    /**
     * A fresh Options carries flags 2 and DEFAULT_DIRECTION, so the shared instance is returned.
     * It is RTL or LTR according to whether the default locale lays out right to left.
     */
    public static DirectionFormatter getInstance() {
        Options options = new Options();
        if (options.flags == 2 && options.defaultDirection == DEFAULT_DIRECTION) {
            return options.isRtl ? RTL : LTR;
        }
        return new DirectionFormatter(options.isRtl, options.flags, options.defaultDirection);
    }

    /**
     * Treats layout direction 1 as right to left.
     */
    static boolean isRtlLocale(Locale locale) {
        return LocaleDirection.getLayoutDirection(locale) == 1;
    }

    /**
     * Returns a SpannableStringBuilder holding an optional leading mark, then the text (embedded
     * when its direction differs from the context), then an optional trailing mark; null input
     * gives null.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence, DirectionHeuristic heuristic, boolean z) {
        if (charSequence == null) {
            return null;
        }
        boolean addLrm = true;
        // Overall direction from the caller's heuristic; it picks the embedding character and the
        // fixed heuristic used for both marks.
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A leading mark is considered only when bit 2 of flags is set, as it is for the shared
        // instances.
        boolean stereoReset = (this.flags & 2) != 0;
        String str = "";
        if (stereoReset) {
            DirectionHeuristic heuristic2 = isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            boolean isRtl2 = heuristic2.isRtl(charSequence, 0, charSequence.length());
            String mark = "";
            // In a left-to-right context an LRM goes first when the text is judged RTL or the
            // forward scan finds it starts RTL (1). In a right-to-left context an RLM goes first
            // when it is judged LTR or starts LTR (-1). Otherwise an empty string is appended.
            if (!this.rtlContext && (isRtl2 || getExitDirection(charSequence) == 1)) {
                mark = LRM;
            } else if (this.rtlContext && (!isRtl2 || getExitDirection(charSequence) == -1)) {
                mark = RLM;
            }
            spannableStringBuilder.append(mark);
        }
        // Text whose direction differs from the context is enclosed in RLE (U+202B, 8235) for RTL
        // or LRE (U+202A, 8234) for LTR, closed by PDF (U+202C). Both ternary operands fit in
        // char, so append(char) is called rather than appending the number as text.
        if (isRtl != this.rtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark uses the same rule as the leading one but reads the end of the text
        // through the backward scan.
        DirectionHeuristic heuristic3 = isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
        boolean isRtl3 = heuristic3.isRtl(charSequence, 0, charSequence.length());
        // addLrm stays true only in a left-to-right context when the text is judged RTL or ends
        // RTL. In a right-to-left context an RLM is added instead when it is judged LTR or ends
        // LTR (-1).
        if (this.rtlContext || (!isRtl3 && getEntryDirection(charSequence) != 1)) {
            addLrm = false;
        }
        if (addLrm) {
            str = LRM;
        } else if (this.rtlContext && (!isRtl3 || getEntryDirection(charSequence) == -1)) {
            str = RLM;
        }
        spannableStringBuilder.append(str);
        // For example, 'abc' in a left-to-right context, with the heuristics reporting false,
        // comes back unchanged. The forward scan stops at 'a' (class 0, returns -1), no embedding
        // is added, and the backward scan stops at 'c'.
        return spannableStringBuilder;
    }

    // Scans backward from the end of the text.
    private static int getEntryDirection(CharSequence charSequence) {
        // Returns the direction at the end of the text: -1 left to right, 1 right to left, 0 when
        // none is found. A strong character at embedding level 0 answers at once. If the last
        // non-neutral character sits inside an embedding, the scan goes on back to the LRE/LRO or
        // RLE/RLO that opened that level and returns its direction.
        TextScanner scanner = new TextScanner(charSequence);
        // Starts past the last character; charTypeBackward steps back before reading, and the loop
        // stops at index 0.
        scanner.index = scanner.length;
        // i: embedding level of the first non-neutral character met, i2: current embedding level
        int i = 0;
        int i2 = 0;
        while (scanner.index > 0) {
            // Cases are Character directionality classes: 0 L, 1 R, 2 AL, 9 BN, 14/15 LRE/LRO,
            // 16/17 RLE/RLO, 18 PDF.
            switch (scanner.charTypeBackward()) {
                case 0:
                    if (i2 == 0) {
                        return -1;
                    }
                    if (i == 0) {
                        i = i2;
                    }
                    break;
                case 1:
                case 2:
                    if (i2 == 0) {
                        return 1;
                    }
                    if (i == 0) {
                        i = i2;
                    }
                    break;
                // Boundary neutrals are skipped without fixing a level.
                case 9:
                    break;
                case 14:
                case 15:
                    // Read backwards, an initiator closes the embedding just left; if that
                    // embedding holds the last non-neutral character, its direction is the answer.
                    if (i == i2) {
                        return -1;
                    }
                    i2--;
                    break;
                case 16:
                case 17:
                    if (i == i2) {
                        return 1;
                    }
                    i2--;
                    break;
                // Read backwards, a PDF enters an embedding, so the level rises.
                case 18:
                    i2++;
                    break;
                // Weak and neutral classes fix i only inside an embedding; at level 0, i2 is 0, so
                // the assignment changes nothing.
                default:
                    if (i == 0) {
                        i = i2;
                    }
                    break;
            }
        }
        // For example, 'RLE a PDF' read backwards: PDF raises i2 to 1, 'a' sets i to 1, and RLE
        // matches it, returning 1. Text holding only neutrals reaches here and returns 0.
        return 0;
    }

    // Scans forward from the start of the text.
    private static int getExitDirection(CharSequence charSequence) {
        // Returns the direction at the start of the text with the same -1/1/0 codes. A strong
        // character at level 0 answers directly. Otherwise the level of the first character inside
        // an embedding that is neither BN nor an embedding control is recorded, and the answer is
        // the direction of the embedding holding it.
        TextScanner scanner = new TextScanner(charSequence);
        scanner.index = 0;
        // i: current embedding level, i2: level of the first strong character, i3: direction of the last opened embedding
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // The loop ends once i2 is set; neutrals at level 0 leave i2 at 0, so the scan goes on.
        while (scanner.index < scanner.length && i2 == 0) {
            byte directionality;
            char c = scanner.text.charAt(scanner.index);
            scanner.lastChar = c;
            // A high surrogate is read as a whole code point, advancing two chars for a pair.
            if (Character.isHighSurrogate(c)) {
                int codePoint = Character.codePointAt(scanner.text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                directionality = TextScanner.charDirectionality(c);
                if (scanner.isHtml) {
                    // A tag counts as whitespace (12), so it never decides direction.
                    if (c == '<') {
                        directionality = 12;
                        int start = scanner.index;
                        while (true) {
                            if (scanner.index >= scanner.length) {
                                // Unterminated tag: restore the position and treat the '<' as plain text.
                                scanner.index = start;
                                scanner.lastChar = '<';
                                directionality = 13;
                                break;
                            }
                            char ch = scanner.text.charAt(scanner.index++);
                            scanner.lastChar = ch;
                            if (ch == '>') {
                                break;
                            }
                            if (ch == '\"' || ch == '\'') {
                                // Skip a quoted attribute value.
                                do {
                                    if (scanner.index >= scanner.length) {
                                        break;
                                    }
                                    scanner.lastChar = scanner.text.charAt(scanner.index++);
                                } while (scanner.lastChar != ch);
                            }
                        }
                    } else if (c == '&') {
                        // An entity is consumed up to and including ';' and also counts as
                        // whitespace.
                        do {
                            if (scanner.index >= scanner.length) {
                                break;
                            }
                            scanner.lastChar = scanner.text.charAt(scanner.index++);
                        } while (scanner.lastChar != ';');
                        directionality = 12;
                    }
                }
            }
            switch (directionality) {
                case 0:
                    if (i == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (i == 0) {
                        return 1;
                    }
                    break;
                // continue skips the i2 = i assignment, so BN and embedding controls never end the
                // loop.
                case 9:
                    continue;
                case 14:
                case 15:
                    // An opening control raises the level and records its direction (-1 for
                    // LRE/LRO, 1 for RLE/RLO); a PDF lowers the level and resets the direction to
                    // 0.
                    i++;
                    i3 = -1;
                    continue;
                case 16:
                case 17:
                    i++;
                    i3 = 1;
                    continue;
                case 18:
                    i--;
                    i3 = 0;
                    continue;
                default:
                    break;
            }
            // Reached for strong characters inside an embedding and for every other class; at
            // level 0 this keeps i2 at 0.
            i2 = i;
        }
        if (i2 != 0) {
            // When the last control seen opened an embedding, that embedding holds the first
            // character, so its direction is returned.
            if (i3 != 0) {
                return i3;
            }
            // A PDF came last, so the scan walks back from the current position, raising i at each
            // PDF and lowering it at each initiator, to the initiator that opened level i2. For
            // example, 'LRE RLE PDF a' leaves i at 1 and i3 at 0. Backwards, PDF raises i to 2,
            // RLE lowers it to 1, and LRE matches i2 = 1, returning -1.
            while (scanner.index > 0) {
                switch (scanner.charTypeBackward()) {
                    case 14:
                    case 15:
                        if (i2 == i) {
                            return -1;
                        }
                        i--;
                        break;
                    case 16:
                    case 17:
                        if (i2 == i) {
                            return 1;
                        }
                        i--;
                        break;
                    case 18:
                        i++;
                        break;
                    default:
                        break;
                }
            }
        }
        return 0;
    }

    /**
     * Read by getInstance: the default heuristic, flags with bit 2 set, and whether the default
     * locale at construction is right to left.
     */
    public static final class Options {
        DirectionHeuristic defaultDirection = DirectionFormatter.DEFAULT_DIRECTION;
        int flags = 2;
        boolean isRtl = DirectionFormatter.isRtlLocale(Locale.getDefault());
    }

    /**
     * Cursor over one text: index moves in whichever direction the caller reads, and lastChar
     * holds the char read last.
     */
    static final class TextScanner {
        // Directionality of the first 0x700 chars, looked up once.
        private static final byte[] DIR_TYPE_CACHE = new byte[1792];
        int index;
        final boolean isHtml;
        final int length;
        final CharSequence text;
        char lastChar;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Chars below 1792 come from the table; others go through Character.getDirectionality.
         */
        static byte charDirectionality(char c) {
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * Length is captured here, so the text must not change during a scan; scanners from this
         * constructor have HTML handling off.
         */
        TextScanner(CharSequence charSequence) {
            this.text = charSequence;
            this.isHtml = false;
            this.length = charSequence.length();
        }

        /**
         * Steps back one code point and returns its class; callers must ensure index > 0. For a
         * surrogate pair it moves back two chars, and lastChar keeps the low surrogate.
         */
        final byte charTypeBackward() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.lastChar;
            byte b = c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            if (!this.isHtml) {
                return b;
            }
            char c2 = this.lastChar;
            if (c2 == '>') {
                return skipTagBackward();
            }
            return c2 == ';' ? skipEntityBackward() : b;
        }

        /**
         * Called after a '>' was read backwards. It moves back to the matching '<' and returns
         * whitespace (12), skipping quoted text so a bracket inside quotes does not end the tag.
         */
        private byte skipTagBackward() {
            int i;
            char c;
            int i2 = this.index;
            while (true) {
                int i3 = this.index;
                if (i3 <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                int i4 = i3 - 1;
                this.index = i4;
                char charAt = charSequence.charAt(i4);
                this.lastChar = charAt;
                if (charAt == '<') {
                    return 12;
                }
                // Another '>' before any '<' means the first '>' did not close a tag.
                if (charAt == '>') {
                    break;
                }
                if (charAt == '\"' || charAt == '\'') {
                    do {
                        i = this.index;
                        if (i <= 0) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        int i5 = i - 1;
                        this.index = i5;
                        c = charSequence2.charAt(i5);
                        this.lastChar = c;
                    } while (c != charAt);
                }
            }
            // No opening '<': restore the position and treat the '>' as plain text.
            this.index = i2;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Called after a ';' was read backwards; it moves back to '&' and returns whitespace (12)
         * for the whole entity.
         */
        private byte skipEntityBackward() {
            char c;
            int i2 = this.index;
            do {
                int i3 = this.index;
                if (i3 <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                int i4 = i3 - 1;
                this.index = i4;
                c = charSequence.charAt(i4);
                this.lastChar = c;
                if (c == '&') {
                    return 12;
                }
            } while (c != ';');
            // No entity start: restore the position and treat the ';' as plain text.
            this.index = i2;
            this.lastChar = ';';
            return 13;
        }
    }
}
