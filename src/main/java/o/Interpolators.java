/*
 * Supplies animation easing curves in three ways. Fixed curves (sine, quadratic, bounce) are
 * shared single instances. Parameterized curves are built per call as anonymous easings or as
 * wrappers around platform TimeInterpolators. Animator and interpolator XML resources are loaded
 * by opening a resource parser, seeking to the first start tag and handing parsing to
 * AnimationXmlParsers, and the parser is closed in a finally block even when parsing throws. The
 * static initializer fills a map from platform interpolator ids to standard easings, and
 * loadInterpolator checks that map before parsing.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Interpolators {
  private static final Easing EASE_IN_OUT_SINE =
      (Easing) EaseInOutSine.INSTANCE;
  private static final Easing EASE_IN_QUAD =
      (Easing) EaseInQuad.INSTANCE;
  private static final Easing BOUNCE;
  private static final Easing EASE_OUT_QUAD;
  /**
   * Filled once in the static initializer and afterwards only read, by loadInterpolator.
   */
  private static final HashMap<Integer, Easing> CACHE;

  static {
    TimeInterpolator $this$bounce$iv = new BounceInterpolator();
    Checks.checkParameterNotNull($this$bounce$iv, "");

    // Wrapped once here so that bounce() hands out the same instance on every call.
    BOUNCE = (Easing) new TimeInterpolatorWrapper($this$bounce$iv);
    EASE_OUT_QUAD = (Easing) EaseOutQuad.INSTANCE;

    // Platform interpolator resource ids mapped to built-in easings
    ValuePair[] pairs = new ValuePair[] {
        new ValuePair<>(Integer.valueOf(android.R.anim.linear_interpolator),
            StandardEasings.linear()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.fast_out_linear_in),
            StandardEasings.fastOutLinearIn()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.fast_out_slow_in),
            StandardEasings.fastOutSlowIn()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.linear),
            StandardEasings.linear()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.linear_out_slow_in),
            StandardEasings.linearOutSlowIn()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.fast_out_linear_in),
            StandardEasings.fastOutLinearIn()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.fast_out_slow_in),
            StandardEasings.fastOutSlowIn()),
        new ValuePair<>(Integer.valueOf(android.R.interpolator.linear_out_slow_in),
            StandardEasings.linearOutSlowIn()),
    };
    Checks.checkParameterNotNull(pairs, "");
    HashMap<Integer, Easing> map = new HashMap<>(MapUtils.mapCapacity(8));
    // Several ids appear twice in the pairs, each time with the same easing, so whichever pair
    // lands last leaves the key on the same curve.
    MapUtils.putAll((Map) map, pairs);
    CACHE = map;
  }

  /**
   * Parses an animator resource whose root tag must be set or objectAnimator. Each kind is built
   * by AnimationXmlParsers with the theme passed through as given. Any other root throws
   * XmlPullParserException.
   */
  public static final AnimatorSpec loadAnimator(Resources.Theme $t, Resources $r, int resId)
      throws XmlPullParserException {
    Checks.checkParameterNotNull($r, "");
    XmlResourceParser resources = $r.getXml(resId);
    Checks.checkExpressionNotNull(resources, "");
    try {
    XmlPullParser receiver$2 = (XmlPullParser) resources;
    AttributeSet asAttributeSet = Xml.asAttributeSet(receiver$2);
    // getName below must read the root element's name, so the parser has to sit on a start tag
    // first.
    XmlParsers.seekToStartTag(receiver$2);
    CharSequence tagName;
    AnimatorSpec animator;

    tagName = resources.getName();
    if (Checks.areEqual(tagName, "set")) {
      Checks.checkExpressionNotNull(asAttributeSet, "");
      AnimatorSpec animatorSet = (AnimatorSpec) AnimationXmlParsers.loadAnimatorSet(receiver$2, $r, $t, asAttributeSet);
      animator = animatorSet;
    } else {
      if (Checks.areEqual(tagName, "objectAnimator")) {
        Checks.checkExpressionNotNull(asAttributeSet, "");
        AnimatorSpec objectAnimator = (AnimatorSpec) AnimationXmlParsers.loadObjectAnimator(receiver$2, $r, $t, asAttributeSet);
        animator = objectAnimator;
      } else {
        // Example: a root tag of alpha produces the message "Unknown tag: alpha".
        String str = "Unknown tag: ";
        CharSequence unknownName = resources.getName();
        String concat = str.concat(String.valueOf(unknownName));
        throw new XmlPullParserException(concat);
      }
    }
    return animator;
    } finally {
      // Runs on both the return and the throw path, so a bad tag or parse error still releases the
      // parser.
      resources.close();
    }
  }

  /**
   * Each call creates a new wrapper whose transform delegates to the interpolator's
   * getInterpolation.
   */
  public static final Easing fromInterpolator(TimeInterpolator $this$asStableInterpolator) {
    Checks.checkParameterNotNull($this$asStableInterpolator, "");
    return (Easing) new TimeInterpolatorWrapper($this$asStableInterpolator);
  }

  public static final Easing easeInOutSine() {
    return EASE_IN_OUT_SINE;
  }

  public static final Easing easeInQuad() {
    return EASE_IN_QUAD;
  }

  /**
   * Raises x to twice the given power, so power 1 gives x² and power 1.5 gives x³. Example: power
   * 1 at x = 0.5 yields 0.25.
   */
  public static final Easing easeInPower(final float $power) {
    return new Easing() {
      @Override
      public final float transform(float $this$null) {
        return (float) Math.pow($this$null, $power * 2.0F);
      }
    };
  }

  /**
   * Computes x²((1 + b)x − b), which dips below zero early and reaches exactly 1 at x = 1.
   * Example: with b = 1, x = 0.25 gives 0.0625 · (0.5 − 1) = −0.03125.
   */
  public static final Easing easeInBack(float backAmount) {
    return new Easing() {
      @Override
      public final float transform(float x) {
        return x * x * ((1.0F + backAmount) * x - backAmount);
      }
    };
  }

  /**
   * M is passed as the platform interpolator's tension and tension as its extra tension. A new
   * wrapper is made on each call.
   */
  public static final Easing anticipateOvershoot(float M, float tension) {
    TimeInterpolator $this$anticipateOvershoot$iv = new AnticipateOvershootInterpolator(M, tension);
    Checks.checkParameterNotNull($this$anticipateOvershoot$iv, "");

    return (Easing) new TimeInterpolatorWrapper($this$anticipateOvershoot$iv);
  }

  public static final Easing bounce() {
    return BOUNCE;
  }

  /**
   * Returns sin(2π · cycles · x), ranging from −1 to 1 rather than 0 to 1. Example: cycles 2 at x
   * = 0.125 gives sin(π/2) = 1.
   */
  public static final Easing oscillate(final float cycles) {
    return new Easing() {
      @Override
      public final float transform(float x) {
        return (float) Math.sin(cycles * 2.0F * Math.PI * x);
      }
    };
  }

  public static final Easing easeOutQuad() {
    return EASE_OUT_QUAD;
  }

  /**
   * Mirrors easeInPower as 1 − (1 − x)^(2 · power). Example: power 1 at x = 0.5 gives 0.75.
   */
  public static final Easing easeOutPower(final float $power) {
    return new Easing() {
      @Override
      public final float transform(float $this$null) {
        return 1.0F - (float) Math.pow(1.0F - $this$null, $power * 2.0F);
      }
    };
  }

  /**
   * With t = x − 1, computes t²((b + 1)t + b) + 1, which is 0 at x = 0 and overshoots above 1
   * before ending at 1. Example: b = 1 and x = 0.75 give t = −0.25 and 0.0625 · 0.5 + 1 = 1.03125.
   */
  public static final Easing easeOutBack(float backAmount) {
    return new Easing() {
      @Override
      public final float transform(float x) {
        float f$iv = x - 1.0F;
        float value$iv = f$iv * f$iv * ((backAmount + 1.0F) * f$iv + backAmount) + 1.0F;
        return value$iv;
      }
    };
  }

  /**
   * Ids in CACHE return at once without touching XML. Any other id is parsed anew on every call,
   * and the result is not added to CACHE.
   */
  public static final Easing loadInterpolator(Resources.Theme $t, Resources $r, int resId)
      throws XmlPullParserException {
    Checks.checkParameterNotNull($r, "");
    Easing easing = CACHE.get(resId);
    if (easing == null) {
      XmlResourceParser resourceParser$iv = $r.getXml(resId);
      Checks.checkExpressionNotNull(resourceParser$iv, "");
      try {
      XmlPullParser receiver$iv = (XmlPullParser) resourceParser$iv;
      XmlPullParser startTag$iv = XmlParsers.seekToStartTag(receiver$iv);
      AttributeSet attributes$iv = Xml.asAttributeSet(receiver$iv);
      Checks.checkExpressionNotNull(attributes$iv, "");
      easing = AnimationXmlParsers.loadInterpolator(startTag$iv, $r, $t, attributes$iv);
      } finally {
        // Closes the parser whether parsing returned or threw.
        resourceParser$iv.close();
      }
    }
    return easing;
  }
}
