/*
 * Renders a text with link ranges as a composable: each range is drawn with a link style and opens
 * its URL when tapped. LinkifiedText fills in the default modifier and font size, builds annotated
 * text, and hands it to a clickable-text call. That annotated text has one style span over all
 * characters, plus a link style span and a "URL" string annotation for each link. A click handler
 * captures the same annotated text and finds the "URL" annotation under the tapped character.
 * Last, a restart callback holding the resolved arguments is handed to a scope from the composer,
 * so LinkifiedText can be run again with them.
 */
package changelog;

import android.util.Range;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.text.TextStyle;
import o.NestedScrollView$SavedState$1;
import o.TextFieldKt$TextField$5;
import o.bundleToStringImmutableMap;
import o.clearConnections;
import o.connectToServices;
import o.count;
import o.focusPlaceholderEglSurface;
import o.getColor;
import o.getMainExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.onRecordingToFileDescriptorStopped;
import o.performOptionsMenuClosed;
import o.removeMessages;
import o.resolveToUri;
import o.setOnRequestDisallowInterceptTouchEvent$ui_release;
import o.usToNonWrappedPts;

/**
 * flowSeed and flowState are static, so every call and every composition on any thread reads and
 * overwrites the same pair.
 */
public final class ChangelogComposables {
    // Counters mixed on every step; they only pick between the equivalent branches below.
    private static int flowSeed;
    private static int flowState = 1;

    // Builds annotated text whose link ranges carry "URL" annotations and renders it as clickable text.
    public static final void LinkifiedText(performOptionsMenuClosed modifier, LinkedText text, long textColor,
            long fontSize, getColor composer, int changed, int defaults) {
        // The bit mixing adds 0x53 to flowState, since 2*(a|b) - (a^b) equals a+b; for a flowState
        // of 1 that gives 84, and flowSeed becomes 84 % 128 = 84.
        int i2 = flowState;
        int i3 = i2 & 0x53;
        int i4 = -(-(i2 | 0x53));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        clearConnections.SuppressLint(text, "");
        int i7 = flowState;
        int i8 = i7 & 0x37;
        int i9 = i8 - ~(i7 ^ 0x37 | i8) - 1;
        flowSeed = i9 % 128;
        getColor restartComposer;
        performOptionsMenuClosed resolvedModifier;
        // Bit 1 of defaults asks for the default modifier; by the end of this block
        // resolvedModifier holds either the caller's modifier or the shared default instance.
        resolveModifier: {
            if (i9 % 2 != 0) {
                // Everything composed afterwards goes through the composer returned here for the
                // fixed key, not through the composer parameter.
                restartComposer = composer.ServiceStartNotAllowedException(1896644570);
                int i10 = defaults & ~1;
                int i11 = (defaults & 0 | ~defaults & ~0) & 1;
                if ((i10 & i11 | i10 ^ i11) == 0) {
                    resolvedModifier = modifier;
                    break resolveModifier;
                }
            } else {
                restartComposer = composer.ServiceStartNotAllowedException(1896644570);
                // A clear bit 1 keeps the modifier the caller passed in.
                if ((defaults & 1) == 0) {
                    resolvedModifier = modifier;
                    break resolveModifier;
                }
            }
            int i10 = flowSeed;
            int i11 = i10 & ~0x31 | ~i10 & 0x31;
            int i12 = (i10 & 0x31) << 1;
            int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
            flowState = i13 % 128;
            int i14 = i13 % 2;
            // Reached only when bit 1 is set; the caller's modifier is then ignored.
            resolvedModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            int i15 = flowSeed;
            int i16 = (i15 & ~9 | ~i15 & 9) + ((i15 & 9) << 1);
            flowState = i16 % 128;
            int i17 = i16 % 2;
        }
        // Bit 8 of defaults asks for the default font size; it replaces the fontSize argument
        // before the styles below read it.
        if ((defaults & 8) != 0) {
            int i10 = flowSeed;
            int i11 = i10 & 0x5f;
            int i12 = (i10 ^ 0x5f | i11) << 1;
            int i13 = -((i10 | 0x5f) & ~i11);
            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
            flowState = i14 % 128;
            int i15 = i14 % 2;
            // The IEEE bit pattern of 12.0F is 0x41400000; it fills the low 32 bits of the packed
            // size.
            long sizeBits = Float.floatToIntBits(12.0F);
            int i16 = flowSeed;
            int i17 = (i16 & 0x4e) + (i16 | 0x4e) + 0 - 1;
            flowState = i17 % 128;
            int i18 = i17 % 2;
            // The packed value keeps the float bits in the low word and sets bit 32, so 12.0F
            // becomes 0x1_4140_0000 before conversion.
            fontSize = resolveToUri.ForegroundServiceStartNotAllowedException(sizeBits & 0xffffffffL | 0x100000000L);
            int i19 = flowState;
            int i20 = (i19 & 0x26) + (i19 | 0x26);
            int i21 = ((i20 | 0xffffffff) << 1) - ~i20;
            flowSeed = i21 % 128;
            int i22 = i21 % 2;
        }
        // The trailing 1 and null follow Kotlin's default-argument convention: mask bit 1 marks
        // the first parameter as left at its default.
        focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException builder = new focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException(0, 1, null);
        // In mask 16380 (0x3FFC), bits 2 to 13 are set, so only textColor and fontSize are passed
        // and the other twelve parameters keep their defaults.
        removeMessages textStyle = new removeMessages(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16380, null);
        usToNonWrappedPts.SuppressLint decorations = usToNonWrappedPts.SuppressLint;
        usToNonWrappedPts decoration = decorations.TargetApi();
        // Mask 12284 (0x2FFC) is 16380 with bit 12 cleared, so the twelfth parameter, the
        // decoration, is passed as well; link text differs from plain text only by that
        // decoration.
        removeMessages linkStyle = new removeMessages(textColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 12284, null);
        int i10 = flowSeed;
        int i11 = i10 & 0x43;
        int i12 = i10 ^ 0x43 | i11;
        int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
        flowState = i13 % 128;
        String plainText;
        if (i13 % 2 == 0) {
            plainText = text.getText();
            clearConnections.SuppressLint((Object) plainText, "");
            int length = ((Object[]) null).length;
        } else {
            plainText = text.getText();
            clearConnections.SuppressLint((Object) plainText, "");
        }
        // The plain text is appended once, and every span and annotation below uses offsets into
        // it, so link ranges must lie inside 0..length.
        builder.ForegroundServiceStartNotAllowedException.append(plainText);
        int length = plainText.length();
        clearConnections.SuppressLint(textStyle, "");
        List<focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<removeMessages>> spans = builder.ServiceStartNotAllowedException;
        // The base span runs from 0 to length, so every character gets textColor and fontSize even
        // when there are no links; mask 8 leaves the fourth argument at its default.
        focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<removeMessages> textSpan = new focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<>(textStyle, 0, length, null, 8, null);
        int i14 = flowState;
        int i15 = i14 & 0x41;
        int i16 = i15 - ~-(-(i14 ^ 0x41 | i15)) - 1;
        flowSeed = i16 % 128;
        int i17 = i16 % 2;
        // Because the base span is added first, each link span added later sits on top of it for
        // its range.
        spans.add(textSpan);
        Iterator<LinkedText.Link> iterator = text.getLinks().iterator();
        int i18 = flowSeed;
        int i19 = (i18 & 0x47) - ~(i18 | 0x47) - 1;
        flowState = i19 % 128;
        int i20 = i19 % 2;
        // Links are handled in list order; overlapping ranges each get their own span and
        // annotation, and an empty list yields plain styled text.
        while (iterator.hasNext()) {
            int i21 = flowSeed;
            int i22 = i21 ^ 0x15;
            int i23 = (i21 & 0x15) << 1;
            int i24 = (i22 ^ i23) + ((i23 & i22) << 1);
            flowState = i24 % 128;
            int i25 = i24 % 2;
            LinkedText.Link link = iterator.next();
            Comparable lower = link.getRange().getLower();
            int i26 = flowState;
            int i27 = i26 & 0xb;
            int i28 = i27 + (i26 ^ 0xb | i27);
            flowSeed = i28 % 128;
            int i29 = i28 % 2;
            clearConnections.TargetApi(lower, "");
            // The lower bound of the range is used directly as the inclusive start offset.
            int start = ((Number) lower).intValue();
            Range<Integer> range = link.getRange();
            int i30 = flowState + 19 - 1;
            int i31 = ((i30 | 0xffffffff) << 1) - ~i30;
            flowSeed = i31 % 128;
            int i32 = i31 % 2;
            // android.util.Range includes both bounds, while span ends are exclusive, so one is
            // added; a range 0..3 covers four characters, and its span runs from 0 to 4.
            int end = ((Number) range.getUpper()).intValue() + 1;
            clearConnections.SuppressLint(linkStyle, "");
            List<focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<removeMessages>> linkSpans = builder.ServiceStartNotAllowedException;
            // The link span uses linkStyle over start..end, with the same default mask as the base
            // span.
            focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<removeMessages> linkSpan = new focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException.value<>(linkStyle, start, end, null, 8, null);
            int i34 = flowSeed;
            int i35 = i34 & 0x4f;
            int i36 = -(-(i34 ^ 0x4f | i35));
            int i37 = (i35 ^ i36) + ((i35 & i36) << 1);
            flowState = i37 % 128;
            String url;
            Comparable annotationLower;
            if (i37 % 2 == 0) {
                linkSpans.add(linkSpan);
                url = link.getUrl();
                annotationLower = link.getRange().getLower();
                int i38 = 95 / 0;
            } else {
                linkSpans.add(linkSpan);
                url = link.getUrl();
                annotationLower = link.getRange().getLower();
            }
            clearConnections.TargetApi(annotationLower, "");
            // The annotation start comes from the same lower bound, so the annotation lines up
            // with the style span exactly.
            int annotationStart = ((Number) annotationLower).intValue();
            Range<Integer> annotationRange = link.getRange();
            int i38 = flowSeed;
            int i39 = i38 ^ 0x7d;
            int i40 = (i38 & 0x7d) << 1;
            int i41 = (i39 ^ i40) + ((i39 & i40) << 1);
            flowState = i41 % 128;
            int annotationEnd;
            if (i41 % 2 != 0) {
                Comparable upper = annotationRange.getUpper();
                clearConnections.TargetApi(upper, "");
                annotationEnd = ((Number) upper).intValue();
            } else {
                Comparable upper = annotationRange.getUpper();
                clearConnections.TargetApi(upper, "");
                annotationEnd = ((Number) upper).intValue();
                ((Object) null).hashCode();
            }
            // Like the style span, the annotation ends one past the range's upper bound, so for
            // 4..9 it covers 4 to 10.
            builder.value("URL", url, annotationStart, annotationEnd + 1);
            int i42 = flowState;
            int i43 = ((i42 ^ 0x2d | i42 & 0x2d) << 1) - (~i42 & 0x2d | i42 & ~0x2d);
            flowSeed = i43 % 128;
            int i44 = i43 % 2;
        }
        // The finished annotated text is both displayed and searched by the click handler, so the
        // offsets the click reports match the annotations stored above.
        focusPlaceholderEglSurface annotated = builder.TargetApi();
        // The value read for this key from the composer is the handler that receives each tapped
        // URL string.
        getMainExecutor<count> uriHandlerLocal = (getMainExecutor) bundleToStringImmutableMap.getRawType();
        int i21 = flowState;
        int i22 = (i21 & 0x51) + (i21 | 0x51);
        flowSeed = i22 % 128;
        count uriHandler;
        if (i22 % 2 != 0) {
            uriHandler = restartComposer.value(uriHandlerLocal);
            setOnRequestDisallowInterceptTouchEvent$ui_release theme = setOnRequestDisallowInterceptTouchEvent$ui_release.INSTANCE;
            ((Object) null).hashCode();
        } else {
            uriHandler = restartComposer.value(uriHandlerLocal);
            setOnRequestDisallowInterceptTouchEvent$ui_release theme = setOnRequestDisallowInterceptTouchEvent$ui_release.INSTANCE;
        }
        int i23 = flowSeed;
        int i24 = ((i23 | 0x28) << 1) - (i23 ^ 0x28);
        int i25 = (i24 & ~0) + (i24 | 0xffffffff);
        flowState = i25 % 128;
        TextStyle baseStyle;
        float size;
        if (i25 % 2 != 0) {
            baseStyle = setOnRequestDisallowInterceptTouchEvent$ui_release.SuppressLint(restartComposer).ServiceStartNotAllowedException_3;
            // The packed fontSize is turned back into a plain float for the line height
            // arithmetic.
            size = resolveToUri.TargetApi(fontSize);
        } else {
            baseStyle = setOnRequestDisallowInterceptTouchEvent$ui_release.SuppressLint(restartComposer).ServiceStartNotAllowedException_3;
            size = resolveToUri.TargetApi(fontSize);
            int i26 = 80 / 0;
        }
        int i26 = flowSeed;
        int i27 = (i26 & ~0x31 | ~i26 & 0x31) + ((i26 & 0x31) << 1);
        flowState = i27 % 128;
        int i28 = i27 % 2;
        // Line height is the font size plus 4, so a default size of 12 gives a line height of 16.
        long lineHeightBits = Float.floatToIntBits(size + 4.0F);
        int i29 = flowSeed;
        int i30 = i29 & 0x7b;
        int i31 = i30 - ~(i29 ^ 0x7b | i30) - 1;
        flowState = i31 % 128;
        TextStyle style;
        boolean softWrap;
        if (i31 % 2 == 0) {
            style = TextStyle.SuppressLint(baseStyle,
                    resolveToUri.ForegroundServiceStartNotAllowedException(lineHeightBits / 4294967295L * 4294967296L));
            softWrap = true;
        } else {
            // The line height is packed the same way as the font size, with its float bits in the
            // low word and bit 32 set, then merged into the base style.
            style = TextStyle.SuppressLint(baseStyle,
                    resolveToUri.ForegroundServiceStartNotAllowedException(lineHeightBits & 0xffffffffL | 0x100000000L));
            softWrap = false;
        }

        // Opens the "URL" annotation found at the clicked character offset.
        final class UrlClickHandler extends connectToServices implements Function1 {
            private static int clickSeed;
            private static int clickState = 1;
            /**
             * Both fields are set once by the constructor; annotatedText must be the same object
             * passed to the text call so the offsets agree.
             */
            private focusPlaceholderEglSurface annotatedText;
            private count uriHandler;

            @Override
            public final Object invoke(Object o1) {
                int i = clickSeed;
                int i1 = i & ~0x23 | ~i & 0x23;
                int i2 = (i & 0x23) << 1;
                int i3 = (i1 & i2) + (i2 | i1);
                clickState = i3 % 128;
                int i5 = i3 % 2;
                // The single argument is the character offset of the click, boxed as a Number.
                Number number = (Number) o1;
                int offset = number.intValue();
                openUrlAt(offset);
                int i7 = clickState + 97;
                clickSeed = i7 % 128;
                Unit unit;
                if (i7 % 2 != 0) {
                    unit = Unit.INSTANCE;
                    int length = ((Object[]) null).length;
                } else {
                    unit = Unit.INSTANCE;
                }
                int i8 = clickSeed + 46;
                int i9 = (i8 & ~0) + (i8 | 0xffffffff);
                clickState = i9 % 128;
                int i10 = i9 % 2;
                return unit;
            }

            /**
             * Searches the "URL" annotations that cover exactly the clicked offset and opens the
             * first match, if any.
             */
            private void openUrlAt(int offset) {
                int i3 = clickSeed;
                int i1 = (i3 & 0x6f) + (i3 | 0x6f);
                clickState = i1 % 128;
                List<focusPlaceholderEglSurface.TargetApi<String>> list;
                if (i1 % 2 == 0) {
                    focusPlaceholderEglSurface surface = annotatedText;
                    list = surface.ServiceStartNotAllowedException("URL", offset, offset);
                    ((Object) null).hashCode();
                } else {
                    // A query range of offset..offset returns only the annotations whose range
                    // contains that character, and an empty list when the click misses every link.
                    list = annotatedText.ServiceStartNotAllowedException("URL", offset, offset);
                }
                int i4 = clickSeed;
                int i5 = (i4 ^ 0x2f) + ((i4 & 0x2f) << 1);
                clickState = i5 % 128;
                int i6 = i5 % 2;
                clearConnections.SuppressLint(list, "");
                Object first;
                // When links overlap, the annotation listed first wins and later ones are ignored.
                if (!list.isEmpty()) {
                    first = list.get(0);
                    int i7 = clickSeed;
                    int i8 = i7 & 0xd;
                    int i9 = ((i7 | 0xd) & ~i8) + (i8 << 1);
                    clickState = i9 % 128;
                    int i10 = i9 % 2;
                } else {
                    int i7 = clickSeed;
                    int i8 = ((i7 ^ 0x75 | i7 & 0x75) << 1) - ~-(~i7 & 0x75 | i7 & ~0x75) - 1;
                    clickState = i8 % 128;
                    int i9 = i8 % 2;
                    int state = clickState;
                    int i10 = state & ~0xb | ~state & 0xb;
                    int i11 = -(-((state & 0xb) << 1));
                    int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                    clickSeed = i12 % 128;
                    int i13 = i12 % 2;
                    first = null;
                }
                focusPlaceholderEglSurface.TargetApi annotation = (focusPlaceholderEglSurface.TargetApi) first;
                // A click outside any link leaves annotation null, and nothing is opened.
                if (annotation != null) {
                    int i7 = clickSeed;
                    int i8 = i7 & 0x3d;
                    int i9 = i7 | 0x3d;
                    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                    clickState = i10 % 128;
                    int i11 = i10 % 2;
                    count handler = uriHandler;
                    Object item = annotation.SuppressLint;
                    String url = (String) item;
                    // The item is the url string stored by builder.value for this range; it goes
                    // to the handler that was read from the composer when the text was built.
                    handler.SuppressLint(url);
                    int i12 = clickSeed + 31;
                    clickState = i12 % 128;
                    int i13 = i12 % 2;
                }
                int i7 = clickSeed;
                int i8 = i7 | 0x29;
                int i9 = i8 << 1;
                int i10 = -(~(i7 & 0x29) & i8);
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                clickState = i11 % 128;
                if (i11 % 2 != 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            /**
             * The 1 passed to super is the number of arguments invoke accepts; RestartCallback
             * passes 2 for its two-argument invoke.
             */
            UrlClickHandler(focusPlaceholderEglSurface annotatedText, count uriHandler) {
                super(1);
                this.annotatedText = annotatedText;
                this.uriHandler = uriHandler;
            }
        }
        // The handler closes over the same annotated instance and uriHandler used for display, so
        // a later build makes a new handler with new values.
        Function1<Integer, Unit> onClick = (Function1) new UrlClickHandler(annotated, uriHandler);
        int i32 = flowSeed;
        int i33 = (i32 & 0x4d) + (i32 | 0x4d);
        flowState = i33 % 128;
        int i34 = i33 % 2;
        // changed << 3 & 0x70 moves bits 1 to 3 of changed into bits 4 to 6; for example, a
        // changed of 2 becomes 16, and anything above bit 3 is dropped.
        TextFieldKt$TextField$5.TargetApi(annotated, resolvedModifier, style, softWrap, 0, 0, null, onClick, restartComposer,
                changed << 3 & 0x70, 120);
        int i35 = flowSeed + 40;
        int i36 = ~i35 + ((i35 & ~0) << 1);
        flowState = i36 % 128;
        // The restart is registered only when the composer returns a non-null scope; with a null
        // scope, no callback is created.
        scheduleRestart: {
            NestedScrollView$SavedState$1 scope;
            if (i36 % 2 != 0) {
                scope = restartComposer.getArrayClass();
                if (scope == null) {
                    break scheduleRestart;
                }
            } else {
                scope = restartComposer.getArrayClass();
                int length1 = ((Object[]) null).length;
                if (scope == null) {
                    break scheduleRestart;
                }
            }

            // Calls LinkifiedText again with the arguments captured here.
            final class RestartCallback extends connectToServices implements onRecordingToFileDescriptorStopped {
                private static int restartSeed;
                private static int restartState = 1;
                /**
                 * The stored modifier and fontSize are the resolved values, not the raw arguments;
                 * for example, with bit 8 set, fontSize already holds the packed 12.0F value.
                 */
                private performOptionsMenuClosed modifier;
                private LinkedText text;
                private long textColor;
                private long fontSize;
                private int changed;
                private int defaults;

                /**
                 * defaults is stored unchanged, so on restart the same default bits are applied
                 * again to the values already resolved.
                 */
                RestartCallback(performOptionsMenuClosed modifier, LinkedText text, long textColor,
                        long fontSize, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.text = text;
                    this.textColor = textColor;
                    int state = restartState;
                    int i47 = state & 0x61;
                    int i48 = -(-(state ^ 0x61 | i47));
                    int i49 = (i47 ^ i48) + ((i48 & i47) << 1);
                    restartSeed = i49 % 128;
                    this.fontSize = fontSize;
                    this.changed = changed;
                    this.defaults = defaults;
                    if (i49 % 2 != 0) {
                        int length2 = ((Object[]) null).length;
                    }
                }

                /**
                 * Runs LinkifiedText again with the saved arguments and the composer it is given.
                 */
                private void recompose(getColor composer) {
                    int seed = restartSeed;
                    int i = (seed & ~0x2d | ~seed & 0x2d) - ~-(-((seed & 0x2d) << 1)) - 1;
                    restartState = i % 128;
                    int i1 = i % 2;
                    performOptionsMenuClosed savedModifier = modifier;
                    LinkedText savedText = text;
                    long savedColor = textColor;
                    int state = restartState;
                    int i2 = ((state | 0x12) << 1) - (state ^ 0x12);
                    int i3 = ((i2 | 0xffffffff) << 1) - ~i2;
                    restartSeed = i3 % 128;
                    int i4 = i3 % 2;
                    long savedSize = fontSize;
                    // The bit arithmetic below reduces to changed | 1, so bit 1 is always set on
                    // restart; a saved changed of 6 is passed as 7.
                    int i5 = changed;
                    int i6 = i5 & ~1 | ~i5 & 1;
                    int i7 = i5 & 1;
                    int i8 = i6 ^ i7 | i7 & i6;
                    int state2 = restartState;
                    int i9 = state2 & ~0x7d | ~state2 & 0x7d;
                    int i10 = (state2 & 0x7d) << 1;
                    int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                    restartSeed = i11 % 128;
                    if (i11 % 2 == 0) {
                        int savedDefaults = defaults;
                        ChangelogComposables.LinkifiedText(savedModifier, savedText, savedColor, savedSize, composer, i8, savedDefaults);
                    } else {
                        int savedDefaults = defaults;
                        ChangelogComposables.LinkifiedText(savedModifier, savedText, savedColor, savedSize, composer, i8, savedDefaults);
                        int i13 = 32 / 0;
                    }
                    int i12 = restartState + 57;
                    restartSeed = i12 % 128;
                    int i14 = i12 % 2;
                }

                /**
                 * The first argument is the composer used for the new call; the returned value is
                 * always Unit.
                 */
                @Override
                public final Object invoke(Object o1, Object o2) {
                    int state = restartState;
                    int i3 = state & 0x11;
                    int i1 = ((state ^ 0x11 | i3) << 1) - ((state | 0x11) & ~i3);
                    restartSeed = i1 % 128;
                    int i2 = i1 % 2;
                    getColor composer = (getColor) o1;
                    Number number = (Number) o2;
                    recompose(composer);
                    int i4 = restartSeed + 43;
                    restartState = i4 % 128;
                    Unit unit;
                    if (i4 % 2 == 0) {
                        unit = Unit.INSTANCE;
                        ((Object) null).hashCode();
                    } else {
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            }
            // The callback receives resolvedModifier and the possibly replaced fontSize, captured
            // after the defaults have been applied.
            RestartCallback restart = new RestartCallback(resolvedModifier, text, textColor, fontSize, changed, defaults);
            int i37 = flowState;
            int i38 = i37 & 3;
            int i39 = (i37 ^ 3 | i38) << 1;
            int i40 = -((i37 | 3) & ~i38);
            int i41 = ((i39 | i40) << 1) - (i40 ^ i39);
            flowSeed = i41 % 128;
            if (i41 % 2 == 0) {
                // Hands the callback to the scope; LinkifiedText itself does not call it.
                scope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) restart);
            } else {
                scope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) restart);
                int length1 = ((Object[]) null).length;
            }
            int i42 = flowState + 85 - 1 - 1;
            flowSeed = i42 % 128;
            int i43 = i42 % 2;
        }
        int i37 = flowState;
        int i38 = i37 & 0x45;
        int i39 = i37 ^ 0x45 | i38;
        int i40 = (i38 ^ i39) + ((i39 & i38) << 1);
        flowSeed = i40 % 128;
        if (i40 % 2 == 0) {
            return;
        }
        int i41 = 70 / 0;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T at runtime, so any throwable, checked ones included,
        // leaves unchanged without being wrapped or declared.
        throw (T) thrown;
    }
}
