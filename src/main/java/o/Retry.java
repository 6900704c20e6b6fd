/*
 * Builds two screen descriptors, a requiresSecureDecoder and a DefaultDrmSessionManager, from the
 * style set returned by
 * DefaultTrackSelector$Parameters.ForegroundServiceStartNotAllowedException(). Each TextStyle in
 * that set is combined with a tone read from isCompatibleForAdaptationWith or
 * SetTargetFragmentUsageViolation, and the tone pairs for boxed parts go through buildProvision.
 * Both public methods call SuppressLint on the getColor argument with a fixed key first and its
 * createSpecializedTypeReference just before returning. The static fields counter and state are
 * shared by all four methods: each step adds a constant to one of them and stores the result
 * modulo 128 in the other, and the parity of some results chooses between branches.
 */
package o;

import androidx.compose.ui.text.TextStyle;

public final class Retry {
    /**
     * Starts at 1 and state starts at 0. Each new value is computed from the other field, and both
     * stay in 0..127: every step adds a positive constant below 128 to a value in that range and
     * then reduces modulo 128.
     */
    private static int counter = 1;
    private static int state;

    /**
     * Assembles the decoder from five restyled TextStyles, two provisions, a
     * MediaParser$OutputConsumer tone and a fixed resource id. Traced from the initial fields
     * (state 0, counter 1): counter becomes 33, then state 18, then counter 39 (odd, so service
     * flag 0L and offset 0.0F), then counter 63 (odd, so factor 14 and valueFlag 0L), then state
     * 122 (even, so referenceFlag 0L). Outside buildProvision, the last two steps set state to 20
     * and then 38.
     */
    public static final requiresSecureDecoder createDecoder(getColor color) {
        // Advance the rotating counter; its parity selects the branches below
        int current = state;
        int overlap = current & 0x21;
        // The bit steps reduce to current + 33, because (a ^ b) + 2*(a & b) equals a + b. From
        // state 0 this gives 33. Both branches below make the same call, so the parity changes
        // nothing at this point.
        int next = ((current | 0x21) & ~overlap) - ~-(-(overlap << 1)) - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            color.SuppressLint(-71850917);
        } else {
            color.SuppressLint(-71850917);
        }
        DefaultTrackSelector$OtherTrackScore score = DefaultTrackSelector$Parameters.ForegroundServiceStartNotAllowedException();
        TextStyle specializedBase = score.createSpecializedTypeReference();
        long baseTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        // This pollFirst value fills the same argument slot of the specialized message and of both
        // service-message variants.
        pollFirst first = pollFirst.SuppressLint(pollFirst.SuppressLint.value());
        current = counter;
        int shifted = (current | 0x71) << 1;
        int negated = -(current & ~0x71 | 0x71 & ~current);
        // Reduces to counter + 113, since shifted + negated is 2*(c | 0x71) - (c ^ 0x71). From
        // counter 33 this gives 146, which is stored in state as 18.
        next = ((shifted | negated) << 1) - (shifted ^ negated);
        state = next % 128;
        TextStyle specializedMessage = TextStyle.SuppressLint(specializedBase, baseTone, 0L,
                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, first, null, 0L, null, null,
                null, null, null, null, 16744446);
        TextStyle serviceBase = score.ServiceStartNotAllowedException();
        // Passes the base tone through ForegroundServiceStartNotAllowedException with factor 0.75F
        // and the other three floats at zero. The service message uses the result.
        long fadedTone = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
        current = state;
        overlap = current & 0x15;
        int merged = current ^ 0x15 | overlap;
        // Reduces to state + 21, because (c & 0x15) + (c | 0x15) equals c + 21. An even result
        // gives the service message 1L and the value tone an offset of 2.0F. An odd result gives
        // 0L and 0.0F.
        next = ((overlap | merged) << 1) - (overlap ^ merged);
        counter = next % 128;
        TextStyle serviceMessage;
        TextStyle valueBase;
        long valueTone;
        float offset;
        if (next % 2 == 0) {
            serviceMessage = TextStyle.SuppressLint(serviceBase, fadedTone, 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null,
                    pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 1L, null, null, null, null, null,
                    null, 16744446);
            valueBase = score.value();
            valueTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            offset = 2.0F;
        } else {
            serviceMessage = TextStyle.SuppressLint(serviceBase, fadedTone, 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null,
                    pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 0L, null, null, null, null, null,
                    null, 16744446);
            valueBase = score.value();
            valueTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            offset = 0.0F;
        }
        // Equals state + 45. An even result selects 109 and valueFlag 1L, and an odd one selects
        // 14 and valueFlag 0L. From state 18 this gives 63, which is odd.
        next = state + 46 - 1;
        counter = next % 128;
        long adjustedValueTone;
        long valueFlag;
        if (next % 2 == 0) {
            adjustedValueTone = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(valueTone,
                    0.75F, offset, 0.0F, 0.0F, 109, null);
            valueFlag = 1L;
        } else {
            adjustedValueTone = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(valueTone,
                    0.75F, offset, 0.0F, 0.0F, 14, null);
            valueFlag = 0L;
        }
        // Takes the adjusted value tone. valueFlag sits in a different argument slot from the flag
        // that the service message carries.
        TextStyle valueMessage = TextStyle.SuppressLint(valueBase, adjustedValueTone, 0L,
                null, null, null, null, null, 0L, null, null, null, valueFlag, null, null, null, null, null, 0L, null,
                null, null, null, null, null, 16777214);
        TextStyle variableBase = score.containsTypeVariable();
        TextStyle variableMessage = TextStyle.SuppressLint(variableBase,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle referenceBase = score.TypeReference();
        long referenceTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        current = counter;
        overlap = current & 0x3b;
        merged = (current | 0x3b) & ~overlap;
        int doubled = -(-(overlap << 1));
        // Reduces to counter + 59, since merged + doubled rebuilds the plain sum. An odd result
        // sets referenceFlag to 1L. pts is obtained the same way on both paths.
        next = (merged & doubled) + (merged | doubled);
        state = next % 128;
        long referenceFlag;
        usToNonWrappedPts pts;
        if (next % 2 != 0) {
            referenceFlag = 1L;
            pts = usToNonWrappedPts.SuppressLint.TargetApi();
        } else {
            referenceFlag = 0L;
            pts = usToNonWrappedPts.SuppressLint.TargetApi();
        }
        TextStyle referenceMessage = TextStyle.SuppressLint(referenceBase, referenceTone, 0L,
                null, null, null, null, null, referenceFlag, null, null, null, 0L, pts, null, null, null, null, 0L,
                null, null, null, null, null, null, 16773118);
        long receiverTone = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
        // Pairs the ItemReceiver tone with the base tone. buildProvision also writes state, so the
        // field values after this point depend on how many provisions have been built.
        provision primaryProvision = buildProvision(receiverTone,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable());
        long componentTone = SetTargetFragmentUsageViolation.getComponentType();
        provision componentProvision = buildProvision(componentTone,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable());
        // consumerTone goes straight into the decoder instead of into a TextStyle. The message
        // slots follow the order specialized, service, value, variable, null, reference, then the
        // primary provision, null and the component provision.
        long consumerTone = isCompatibleForAdaptationWith.MediaParser$OutputConsumer();
        // 2131231264 is a drawable resource id
        requiresSecureDecoder decoder = new requiresSecureDecoder(Integer.valueOf(2131231264), specializedMessage,
                serviceMessage, valueMessage, variableMessage, null, referenceMessage, primaryProvision, null,
                componentProvision, null, consumerTone, 0L, 0L, false, null, null, 128288, null);
        current = counter;
        int sum = (current ^ 0x56) + ((current & 0x56) << 1);
        // ~sum + 2*sum equals sum - 1, so next is counter + 85.
        next = ~sum + ((sum & ~0) << 1);
        state = next % 128;
        // Closes the bracket opened by color.SuppressLint at the top, after the decoder is built
        // and before it is returned.
        color.createSpecializedTypeReference();
        current = counter;
        shifted = (current ^ 0x67 | current & 0x67) << 1;
        negated = -(~current & 0x67 | current & ~0x67);
        // Again counter + 103. From counter 63, state ends at 38.
        next = (shifted & negated) + (negated | shifted);
        state = next % 128;
        return decoder;
    }

    /**
     * Assembles the manager from twelve restyled TextStyles, three provisions, an outline object,
     * a minimum-width spec and five raw tones. Its three spacings each come from
     * endSection.value(16.0F). Unlike createDecoder, no result computed in this method chooses a
     * branch. The updates only move the shared fields forward for the next caller.
     */
    public static final DefaultDrmSessionManager createSessionManager(getColor color) {
        // Advance the rotating counter
        int current = state;
        int overlap = current & 0x69;
        int merged = -(-(current ^ 0x69 | overlap));
        // Reduces to state + 105, since overlap + merged is (c & 0x69) + (c | 0x69).
        int next = ((overlap | merged) << 1) - (merged ^ overlap);
        counter = next % 128;
        color.SuppressLint(1218180581);
        DefaultTrackSelector$OtherTrackScore score = DefaultTrackSelector$Parameters.ForegroundServiceStartNotAllowedException();
        // iconArrayMessage and iconMessage come from identical calls on getArrayClass and
        // IconCompatParcelizer. They remain separate objects that fill separate constructor slots.
        TextStyle iconArrayMessage = TextStyle.SuppressLint(score.getArrayClass(),
                isCompatibleForAdaptationWith.IconCompatParcelizer(), 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle serviceBase = score.ServiceStartNotAllowedException();
        TextStyle serviceMessage = TextStyle.SuppressLint(serviceBase,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        // The object built here from endSection.value(10.0F) is later cast to
        // LiveData$LifecycleBoundObserver. That cast throws ClassCastException if
        // TextFieldKt$TextField$3.SuppressLint returns any other type.
        TextFieldKt$TextField$2 outline = TextFieldKt$TextField$3.SuppressLint(endSection.value(10.0F));
        current = state;
        // (c & 0x36) + (c | 0x36) - 1 equals state + 53.
        next = (current & 0x36) + (current | 0x36) - 1;
        counter = next % 128;
        long playbackTone = isCompatibleForAdaptationWith.PlaybackStateCompat();
        long secondaryPlaybackTone = isCompatibleForAdaptationWith.PlaybackStateCompat$1();
        float spacing = endSection.value(16.0F);
        float extraSpacing = endSection.value(16.0F);
        TextStyle variableBase = score.containsTypeVariable();
        TextStyle variableMessage = TextStyle.SuppressLint(variableBase,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle iconMessage = TextStyle.SuppressLint(score.getArrayClass(),
                isCompatibleForAdaptationWith.IconCompatParcelizer(), 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        current = state;
        // Equals state + 27. The same form further on gives state + 99.
        next = (current & 0x1b) + (current | 0x1b);
        counter = next % 128;
        // Fades two tones with factor 0.5F, one taken from ItemReceiver and one from the base
        // tone. They fill the tenth and ninth long slots of setId.SuppressLint.
        long fadedReceiverTone = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        long fadedTone = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        long outerTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        long receiverTone = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
        long innerTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        long metadataTone = isCompatibleForAdaptationWith.MediaMetadataCompat();
        long secondMetadataTone = isCompatibleForAdaptationWith.MediaMetadataCompat();
        current = state;
        next = (current & 0x63) + (current | 0x63);
        counter = next % 128;
        // Seven of the sixteen long slots receive tones and the rest are 0L. Here color is passed
        // on, and this is its only use besides the opening and closing calls.
        setMinWidth minWidthSpec = setId.SuppressLint(outerTone, receiverTone, 0L, 0L, innerTone, metadataTone,
                secondMetadataTone, 0L, fadedTone, fadedReceiverTone, 0L, 0L, 0L, 0L, 0L, 0L, color, 64652);
        DefaultDrmSessionManager.ForegroundServiceStartNotAllowedException.TargetApi styleInstance = DefaultDrmSessionManager.ForegroundServiceStartNotAllowedException.TargetApi.INSTANCE;
        float itemSpacing = endSection.value(16.0F);
        TextStyle componentBase = score.getComponentType();
        TextStyle componentMessage = TextStyle.SuppressLint(componentBase,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        long provisionTone = isCompatibleForAdaptationWith.PlaybackStateCompat();
        provision playbackProvision = buildProvision(provisionTone,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable());
        TextStyle secondComponentBase = score.getComponentType();
        long componentTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        current = state;
        int toggled = current & ~0x41 | ~current & 0x41;
        int carried = (current & 0x41) << 1;
        // toggled + carried restores the plain sum, so this is state + 65.
        next = (toggled ^ carried) + ((toggled & carried) << 1);
        counter = next % 128;
        TextStyle secondComponentMessage = TextStyle.SuppressLint(secondComponentBase,
                componentTone, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null,
                0L, null, null, null, null, null, null, 16777214);
        long receiverProvisionTone = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
        provision receiverProvision = buildProvision(receiverProvisionTone,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable());
        long leadingTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        TextStyle arrayBase = score.getArrayClass();
        TextStyle arrayMessage = TextStyle.SuppressLint(arrayBase,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        long middleTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        current = state;
        int sum = (current & 0x30) + (current | 0x30);
        // sum - 1, which equals state + 47.
        next = ~sum + ((sum & ~0) << 1);
        counter = next % 128;
        long trailingTone = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
        TextStyle playbackMessage = TextStyle.SuppressLint(score.SuppressLint(),
                isCompatibleForAdaptationWith.PlaybackStateCompat(), 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle consumerArrayMessage = TextStyle.SuppressLint(score.getArrayClass(),
                isCompatibleForAdaptationWith.MediaParser$OutputConsumer(), 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle lintBase = score.SuppressLint();
        long consumerTone = isCompatibleForAdaptationWith.MediaParser$OutputConsumer();
        current = state;
        // state + 65, written directly as (c ^ 0x41) + 2*(c & 0x41).
        next = (current ^ 0x41) + ((current & 0x41) << 1);
        counter = next % 128;
        TextStyle lintMessage = TextStyle.SuppressLint(lintBase, consumerTone, 0L, null, null,
                null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null,
                null, null, 16777214);
        TextStyle consumerValueMessage = TextStyle.SuppressLint(score.value(),
                isCompatibleForAdaptationWith.MediaParser$OutputConsumer(), 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214);
        TextStyle receiverVariableMessage = TextStyle.SuppressLint(
                score.containsTypeVariable(), isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver(), 0L,
                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null,
                null, null, null, null, 16777214);
        // Built through obtainProvision, which pairs the component tone with the ItemReceiver
        // tone. The other two provisions pair a tone with the base tone instead.
        provision componentProvision = obtainProvision(SetTargetFragmentUsageViolation.getComponentType());
        LiveData$LifecycleBoundObserver observer = (LiveData$LifecycleBoundObserver) outline;
        DefaultDrmSessionManager.ForegroundServiceStartNotAllowedException style = (DefaultDrmSessionManager.ForegroundServiceStartNotAllowedException) styleInstance;
        // The raw tones enter in the order trailing, middle, leading, then the two playback tones.
        // Renaming or reordering the locals must leave this argument order unchanged.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager(iconArrayMessage, variableMessage, iconMessage,
                arrayMessage, secondComponentMessage, componentMessage, serviceMessage, playbackMessage,
                consumerArrayMessage, lintMessage, consumerValueMessage, receiverVariableMessage, receiverProvision,
                playbackProvision, componentProvision, observer, true, minWidthSpec, trailingTone, middleTone,
                leadingTone, playbackTone, secondaryPlaybackTone, 0L, spacing, extraSpacing, null, style, itemSpacing,
                null, 612368384, null);
        color.createSpecializedTypeReference();
        current = counter;
        // Equals counter + 83, the last write before the method returns.
        next = (current ^ 0x53) - ~-(-((current & 0x53) << 1)) - 1;
        state = next % 128;
        return manager;
    }

    /**
     * Pairs the caller's tone, as primary, with the ItemReceiver tone, as secondary. Before the
     * call to buildProvision, state becomes counter + 73. After it, counter is set from whatever
     * state buildProvision left, plus 21.
     */
    private static provision obtainProvision(long tone) {
        int current = counter;
        int overlap = current & 0x49;
        int merged = current ^ 0x49 | overlap;
        int next = (overlap ^ merged) + ((merged & overlap) << 1);
        state = next % 128;
        long receiverTone = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
        provision result = buildProvision(tone, receiverTone);
        // Reads the state written inside buildProvision, not the value set at the top of this
        // method, so the resulting counter depends on that call.
        current = state;
        overlap = current & 0x15;
        next = ((current | 0x15) & ~overlap) - ~-(-(overlap << 1)) - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Packs two tones with an outline built from endSection.value(10.0F) and padding made of an
     * inset of 8.0F and a spacing of 16.0F. On entry, state becomes counter + 83, and on exit it
     * becomes counter + 25. counter itself is never written here, so both reads see the same
     * value.
     */
    private static final provision buildProvision(long primaryTone, long secondaryTone) {
        int current = counter;
        int overlap = current & 0x53;
        int merged = current ^ 0x53 | overlap;
        int next = (overlap ^ merged) + ((merged & overlap) << 1);
        state = next % 128;
        LiveData$LifecycleBoundObserver observer;
        float spacing;
        if (next % 2 != 0) {
            float cornerSize = endSection.value(10.0F);
            TextFieldKt$TextField$2 outline = TextFieldKt$TextField$3.SuppressLint(cornerSize);
            observer = (LiveData$LifecycleBoundObserver) outline;
            spacing = endSection.value(16.0F);
            // always throws ArithmeticException
            int trap = 6 / 0;
        } else {
            observer = (LiveData$LifecycleBoundObserver) TextFieldKt$TextField$3.SuppressLint(endSection.value(10.0F));
            spacing = endSection.value(16.0F);
        }
        float inset = endSection.value(8.0F);
        // The same inset value fills the first and third slots, and spacing fills the second and
        // fourth.
        maxIntrinsicWidth width = new maxIntrinsicWidth(inset, spacing, inset, spacing, null);
        intrinsicWidth padding = (intrinsicWidth) width;
        // primaryTone and secondaryTone keep their order. observer and padding take the fourth and
        // fifth slots, and the other object slots are null.
        provision result = new provision(primaryTone, secondaryTone, null, observer, padding, null, 36, null);
        current = counter;
        next = ((current ^ 0x19 | current & 0x19) << 1) - (~current & 0x19 | current & ~0x19);
        state = next % 128;
        if (next % 2 != 0) {
            // always throws ArithmeticException
            int trap = 73 / 0;
        }
        return result;
    }
}
