/*
 * Singleton accessor for theme colors taken from ColorTokens, resolving each token against a
 * RenderScope through ColorResolver or StyleResolver and always passing 6 as the last argument.
 * The bulk value(scope) resolves nine token colors between startGroup and endGroup on the scope,
 * which must stay paired, and packs them into WidgetColors. defaultValue is read once from
 * ColorTokens during class initialization.
 */
package app;

public final class ColorScheme {
   public static final ColorScheme INSTANCE;
   private static final float defaultValue;

   private ColorScheme() {
   }

   static {
      ColorScheme scheme = new ColorScheme();
      INSTANCE = scheme;
      defaultValue = ColorTokens.INSTANCE.defaultValue();
   }

   /**
    * Returns the float cached by the static initializer, so ColorTokens is not consulted again
    * after class load.
    */
   public static float value() {
      return defaultValue;
   }

   public static ResolvedStyle resolveStyle(RenderScope scope) {
      return StyleResolver.value(ColorTokens.INSTANCE.styleToken(), scope, 6);
   }

   public static long mainColor(RenderScope scope) {
      return ColorResolver.resolve(ColorTokens.INSTANCE.value(), scope, 6);
   }

   public static long contentColor(RenderScope scope) {
      return ColorResolver.resolve(ColorTokens.INSTANCE.contentColor(), scope, 6);
   }

   // Resolves every widget color inside one group of the scope.
   public static WidgetColors value(RenderScope scope) {
      scope.startGroup(-352515689);
      long main = ColorResolver.resolve(ColorTokens.INSTANCE.value(), scope, 6);
      long content = ColorResolver.resolve(ColorTokens.INSTANCE.contentColor(), scope, 6);
      long accent = ColorResolver.resolve(ColorTokens.INSTANCE.accentColor(), scope, 6);
      long border = ColorResolver.resolve(ColorTokens.INSTANCE.borderColor(), scope, 6);
      long highlight = ColorResolver.resolve(ColorTokens.INSTANCE.highlightColor(), scope, 6);
      long selected = ColorResolver.resolve(ColorTokens.INSTANCE.selectedColor(), scope, 6);
      // Each disabled variant is the resolved token color passed to copyWithDefaults along with
      // its own alpha token from ColorTokens.
      long disabled = ColorValues.copyWithDefaults(ColorResolver.resolve(ColorTokens.INSTANCE.disabledColor(), scope, 6), ColorTokens.INSTANCE.disabledAlpha(), 0.0F, 0.0F, 0.0F, 14, null);
      long disabledContent = ColorValues.copyWithDefaults(ColorResolver.resolve(ColorTokens.INSTANCE.disabledContentColor(), scope, 6), ColorTokens.INSTANCE.disabledContentAlpha(), 0.0F, 0.0F, 0.0F, 14, null);
      long disabledAccent = ColorValues.copyWithDefaults(ColorResolver.resolve(ColorTokens.INSTANCE.disabledAccentColor(), scope, 6), ColorTokens.INSTANCE.disabledAccentAlpha(), 0.0F, 0.0F, 0.0F, 14, null);
      // Arguments follow the WidgetColors constructor order: the six plain colors first, then the
      // three disabled variants, then null.
      WidgetColors colors = new WidgetColors(main, content, accent, border, highlight, selected, disabled, disabledContent, disabledAccent, null);
      scope.endGroup();
      return colors;
   }
}
