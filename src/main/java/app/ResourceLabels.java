/*
 * Maps an integer symbol to a display string. It tests the symbol against a long chain of
 * LabelType values and reads the matching string resource from the Context that the ValueSource
 * supplies. Many resource values may start with a four-character ",'!'" marker; when they do, the
 * rest goes to decodeString, which Base64-decodes it, reverses the bytes and XORs each byte with
 * xorKey, and the result is interned. Each matched label is passed to BmidSingleton.verify before
 * getLabel returns it. Some branches also step the static state and previousState counters, so
 * those fields are shared by every caller of getLabel.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Has only static members: the lookup method, the decoder and the three mutable static fields they
 * read and write, so there is no per-instance state.
 */
public final class ResourceLabels {
    
    /**
     * Mask applied to every decoded byte. As a byte, -2 is 0xFE, so XOR with it flips the top
     * seven bits and leaves the lowest bit unchanged. Applying it twice gives back the original
     * byte.
     */
    private static byte xorKey = -2;
    
    

    /**
     * Returns the label for symbol, or the empty string when no tested LabelType value matches.
     * The tests run top to bottom and the first match wins, so if LabelType.matches accepts a
     * symbol for more than one value, moving a branch changes which label is returned. The values
     * parameter must hold a Context under ValueKeys.contextKey(), because that lookup's result is
     * cast to Context and dereferenced without a check.
     */
    public static final String getLabel(
            final int symbol,
            final ValueSource values,
            final int flags
    ) {
        values.value((ValueKey) ValueKeys.dependencyKey());
        // Resources are fetched from the Context on each call, so the strings follow that
        // Context's current configuration, such as its locale, at the time of the call.
        final Resources res = ((Context) values.value((ValueKey) ValueKeys.contextKey())).getResources();
        // This starting value is kept when no branch matches, so an unknown symbol gives an empty
        // string rather than null.
        String label = "";
        
        // Plain branches like this one read the resource and use it as is, with no marker check.
        // Only the branches that test for the ",'!'" prefix ever call decodeString.
        if (LabelType.matches(symbol, LabelType.Values.forLabel2132018111())) {
            label = res.getString(2132018111); BmidSingleton.verify(label, "");
        } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017419())) {
            label = res.getString(2132017419); BmidSingleton.verify(label, "");
        } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017420())) {
            // Steps the shared counter pair: with the initial state of 1 this computes 50 and
            // stores it in previousState. The modulo keeps the stored value in 0..127.
            int counter = state + 49;
            previousState = counter % 128;
            label = res.getString(2132017420); BmidSingleton.verify(label, "");
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else if (!LabelType.matches(symbol, LabelType.forLabel2132017540())) {
            if (LabelType.matches(symbol, LabelType.Values.forLabel2132017608())) {
                // Mirror of the step above: it reads previousState and writes state. With
                // previousState at 50 this gives 97.
                int counter = previousState + 47;
                state = counter % 128;
                label = res.getString(2132017608); BmidSingleton.verify(label, "");
                if (counter % 2 == 0) {
                    int quotient = 99 / 0;
                }
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018358())) {
                label = res.getString(2132018358); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018357())) {
                label = res.getString(2132018357); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017566())) {
                label = res.getString(2132017566); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017657())) {
                label = res.getString(2132017657); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017425())) {
                label = res.getString(2132017425); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018528())) {
                // A resource value that starts with the four characters ,'!' is treated as
                // encoded: the marker is dropped and only the tail goes through decodeString. A
                // value without the marker is returned as read, so this resource works whether it
                // holds plain or encoded text.
                label = res.getString(2132018528); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                // decodeString hands back its result through the one-element
                                // holder array instead of a return value, and it fills holder[0]
                                // before the cast on the next line reads it.
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                // intern() makes equal decoded labels share the pooled String
                                // instance, so repeated lookups of the same symbol do not keep
                                // separate copies.
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018461())) {
                label = res.getString(2132018461); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018589())) {
                label = res.getString(2132018589); BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017525())) {
                label = res.getString(2132017525); if(label.startsWith(",\'!\'")) {
                                // This counter step sits inside the marker check, so it runs only
                                // when the resource value is encoded; a plain value leaves state
                                // unchanged.
                                int counter = previousState + 21;
                                state = counter % 128;
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                if (counter % 2 == 0) {
                                    int quotient = 34 / 0;
                                }
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017513())) {
                label = res.getString(2132017513); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017527())) {
                label = res.getString(2132017527); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017524())) {
                label = res.getString(2132017524); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017520())) {
                label = res.getString(2132017520); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017522())) {
                label = res.getString(2132017522); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017523())) {
                label = res.getString(2132017523); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017515())) {
                label = res.getString(2132017515); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017514())) {
                label = res.getString(2132017514); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017516())) {
                // Steps previousState from state before the resource is read. Unlike the step in
                // the marker branch above, it runs whether or not the value is encoded: state 97
                // gives 222, stored as 222 % 128 = 94.
                int counter = state + 125;
                previousState = counter % 128;
                int parity = counter % 2;
                // The decode path below matches the other marker branches; only the counter step
                // above differs.
                label = res.getString(2132017516); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017526())) {
                label = res.getString(2132017526); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017518())) {
                label = res.getString(2132017518); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017517())) {
                // Two steps happen in this branch. previousState is set from state here, and if
                // the value is encoded, state is then set from that new previousState. Starting
                // from state 1 this gives previousState 68 and then state 79.
                int counter = state + 67;
                previousState = counter % 128;
                int parity = counter % 2;
                label = res.getString(2132017517); if(label.startsWith(",\'!\'")) {
                                // Reads the previousState written a few lines up in the same call,
                                // so the order of the two steps matters: swapping them would base
                                // state on the older previousState.
                                int innerCounter = previousState + 11;
                                state = innerCounter % 128;
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                if (innerCounter % 2 == 0) {
                                    ((Object) null).hashCode();
                                }
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017512())) {
                label = res.getString(2132017512); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017505())) {
                label = res.getString(2132017505); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017510())) {
                label = res.getString(2132017510); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017506())) {
                label = res.getString(2132017506); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017511())) {
                label = res.getString(2132017511); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017508())) {
                label = res.getString(2132017508); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017507())) {
                label = res.getString(2132017507); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017509())) {
                label = res.getString(2132017509); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017519())) {
                label = res.getString(2132017519); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017521())) {
                label = res.getString(2132017521); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017535())) {
                label = res.getString(2132017535); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017534())) {
                label = res.getString(2132017534); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017531())) {
                label = res.getString(2132017531); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017532())) {
                label = res.getString(2132017532); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017533())) {
                label = res.getString(2132017533); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017530())) {
                label = res.getString(2132017530); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017529())) {
                label = res.getString(2132017529); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017528())) {
                label = res.getString(2132017528); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.bottomSheet())) {
                // The only branch that returns a fixed literal instead of a resource. This label
                // therefore does not come from Resources and never goes through decodeString.
                label = "Bottom Sheet"; BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017324())) {
                label = res.getString(2132017324); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017322())) {
                label = res.getString(2132017322); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017323())) {
                label = res.getString(2132017323); if(label.startsWith(",\'!\'")) {
                                // Sits inside the marker check, so previousState moves only when
                                // this resource is encoded. For example, state 97 gives 186,
                                // stored as 186 % 128 = 58.
                                int counter = state + 89;
                                previousState = counter % 128;
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                if (counter % 2 != 0) {
                                    int length = ((Object[]) null).length;
                                }
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132017325())) {
                label = res.getString(2132017325); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018715())) {
                label = res.getString(2132018715); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018690())) {
                label = res.getString(2132018690); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018701())) {
                label = res.getString(2132018701); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018700())) {
                label = res.getString(2132018700); if(label.startsWith(",\'!\'")) {
                                // Same shape as the step above with a different constant: state 1
                                // gives 100, which is under 128 and is stored unchanged.
                                int counter = state + 99;
                                previousState = counter % 128;
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                if (counter % 2 != 0) {
                                    ((Object) null).hashCode();
                                }
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018697())) {
                label = res.getString(2132018697); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018693())) {
                label = res.getString(2132018693); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018694())) {
                label = res.getString(2132018694); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018698())) {
                label = res.getString(2132018698); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018692())) {
                label = res.getString(2132018692); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018691())) {
                label = res.getString(2132018691); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018696())) {
                label = res.getString(2132018696); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018695())) {
                label = res.getString(2132018695); if(label.startsWith(",\'!\'")) {
                                // Reads previousState and writes state; previousState 58 gives 85.
                                int counter = previousState + 27;
                                state = counter % 128;
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                if (counter % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018699())) {
                label = res.getString(2132018699); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                                // Unlike the other marker branches, the counter step here runs
                                // after the label is decoded and interned, but it still runs only
                                // for an encoded value. previousState 100 would give 137, stored
                                // as 9.
                                int counter = previousState + 37;
                                state = counter % 128;
                                int parity = counter % 2;
                            } BmidSingleton.verify(label, "");
            } else if (LabelType.matches(symbol, LabelType.Values.forLabel2132018716())) {
                label = res.getString(2132018716); if(label.startsWith(",\'!\'")) {
                                String encoded = label.substring(4);
                                Object[] holder = new Object[1]; decodeString(encoded, holder);
                                label = ((String) holder[0]).intern();
                            } BmidSingleton.verify(label, "");
            }
        } else {
            // Reached only when symbol matches LabelType.forLabel2132017540. This resource is used
            // as read, without a marker check.
            label = res.getString(2132017540); BmidSingleton.verify(label, "");
        }
        
        // Every path ends at this single return. A matched label has already been passed to
        // verify, while an unmatched symbol skips verify and returns the empty starting value.
        return label;
    }

    /**
     * Counter shared by all calls. It starts at 1 and previousState at 0, and each update takes
     * the other field plus a positive constant modulo 128, so both stay within 0..127.
     */
    private static int state = 1;

    /**
     * Partner of state: some branches read state and write this field, while others read this
     * field and write state.
     */
    private static int previousState = 0;

    
    // Reverses the Base64-decoded bytes and unmasks each one with xorKey.
    private static void decodeString(String s, Object[] holder) {
        // Base64.DEFAULT uses the standard alphabet and ignores line breaks. Malformed input makes
        // decode throw IllegalArgumentException, which is not caught here and so propagates out of
        // getLabel.
        final byte[] bytes = android.util.Base64.decode(s, Base64.DEFAULT);
        // Same length as the decoded input, since each input byte maps to exactly one output byte.
        final byte[] decoded = new byte[bytes.length];
        // Output index i takes the input byte counted from the end, so for a three-byte input
        // decoded[0] comes from bytes[2] and decoded[2] from bytes[0]. An empty input gives an
        // empty array and so an empty string.
        for (int i = 0; i < bytes.length; i++)
            decoded[i] = (byte)(bytes[bytes.length - i - 1] ^ xorKey);
        // The unmasked bytes are read as UTF-8. Sequences that are not valid UTF-8 become the
        // replacement character rather than raising an error.
        holder[0] = new String(decoded, StandardCharsets.UTF_8);
    }
}
