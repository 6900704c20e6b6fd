/*
 * Builds a float animation for a transition driven by a boolean state. A true state maps to the
 * first keyframe value of the first frame group, and a false state maps to the last keyframe value
 * of the last group. createAnimation takes the start value from the transition's current state and
 * the end value from its target state. It asks a spec factory for the spec of the current segment
 * and passes everything to AnimationBuilder.animate. The five replaceable groups it opens on the
 * composer are each closed before it returns, so added groups must stay balanced.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
final class FloatAnimation extends AnimatedValueBase<Float> {
    public FloatAnimation() {
        super(null);
    }

    @Override
    public final AnimationResult<Float> createAnimation(AnimationData<Boolean> animationData, String str, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animationData, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        composer.startReplaceableGroup(2006928772);
        // The spec factory captures this instance and the caller's int, and it is invoked later
        // with the current segment.
        SpecFactory specFactory = (SpecFactory) new AnimatedValueBase$4(this, i);
        // Repacks the caller's change bits: the field under mask 14 stays in place, and bits under
        // mask 112 move up three places into mask 896, matching the parameter slots of the calls
        // below.
        int groupFlags = ((changed << 3) & 896) | (changed & 14);
        composer.startReplaceableGroup(-1338768149);
        Transition transition = TransitionFactory.create(FloatType.INSTANCE);
        int shifted = groupFlags << 3;
        int specFlags = (groupFlags & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344);
        composer.startReplaceableGroup(-142660079);
        // The boolean current state picks the start value: true reads the front of the frame list,
        // false reads its end.
        boolean current = (Boolean) ((AnimationResult) animationData.currentState.state).getValue();
        composer.startReplaceableGroup(-1743438372);
        float initialValue;
        if (current) {
            KeyframeSource source = AnimationKt.first(this.frames).value;
            // A frame whose source is null makes this check throw, so every frame at either end of
            // the list needs a keyframe group.
            Intrinsics.checkNotNull(source);
            initialValue = ((Number) AnimationKt.first(((KeyframeGroup) source).keyframes).value).floatValue();
        } else {
            KeyframeSource source = AnimationKt.last(this.frames).value;
            Intrinsics.checkNotNull(source);
            initialValue = ((Number) AnimationKt.last(((KeyframeGroup) source).keyframes).value).floatValue();
        }
        composer.endReplaceableGroup();
        // The target state uses the same first/last mapping, so a true-to-false transition
        // animates from the first keyframe value to the last one.
        boolean target = (Boolean) ((AnimationResult) animationData.targetState).getValue();
        composer.startReplaceableGroup(-1743438372);
        float targetValue;
        if (target) {
            KeyframeSource source = AnimationKt.first(this.frames).value;
            Intrinsics.checkNotNull(source);
            targetValue = ((Number) AnimationKt.first(((KeyframeGroup) source).keyframes).value).floatValue();
        } else {
            KeyframeSource source = AnimationKt.last(this.frames).value;
            Intrinsics.checkNotNull(source);
            targetValue = ((Number) AnimationKt.last(((KeyframeGroup) source).keyframes).value).floatValue();
        }
        composer.endReplaceableGroup();
        // The spec is built for the segment currently held by the animation data, so a change of
        // segment yields a new spec.
        AnimationSpec animationSpec = (AnimationSpec) specFactory.invoke((AnimationData.Segment) ((AnimationResult) animationData.segmentState).getValue(), composer, (specFlags >> 3) & 112);
        // The result comes from the shared builder, and the three groups still open are closed
        // before it is returned.
        AnimationResult<Float> value = AnimationBuilder.animate(animationData, initialValue, targetValue, animationSpec, transition, str, composer, (specFlags & 14) | (57344 & (specFlags << 9)) | ((specFlags << 6) & 458752));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return value;
    }
}
