/*
 * Builds a DpValues holding four dp sizes (6, 12, 8 and 8) and stores it in the composer's
 * remembered slot. A later call reuses the stored instance when none of the four keys report a
 * change. Every return path closes the two groups it opened, in reverse order.
 */
package app;

public final class DpValuesDefaults {
   public static final DpValuesDefaults INSTANCE = new DpValuesDefaults();

   private DpValuesDefaults() {
   }

   public static DpValues create(StateComposer composer) {
      composer.startGroup(380403812);
      float first = DpValue.of(6.0F);
      float second = DpValue.of(12.0F);
      float third = DpValue.of(8.0F);
      float fourth = DpValue.of(8.0F);
      DpValue firstKey = DpValue.box(first);
      DpValue secondKey = DpValue.box(second);
      DpValue thirdKey = DpValue.box(third);
      DpValue fourthKey = DpValue.box(fourth);
      Object[] keys = new Object[]{firstKey, secondKey, thirdKey, fourthKey};
      composer.startGroup(-568225417);
      boolean initial = false;
      int index = 0;

      boolean changed;
      // The `|=` operator does not short-circuit, so changed is called on all four keys even after
      // one has already reported true.
      for(changed = initial; index < 4; ++index) {
         changed |= composer.changed(keys[index]);
      }

      // Reuse the remembered instance unless one of the keys changed.
      Object remembered = composer.rememberedValue();
      if (!changed) {
         StateComposer.Companion companion = StateComposer.COMPANION;
         // EMPTY means no value is stored yet, so control falls through and a new instance is
         // created even when no key changed.
         if (remembered != StateComposer.Companion.EMPTY) {
            // The two endGroup calls close the inner group (-568225417) and then the outer one
            // (380403812).
            composer.endGroup();
            DefaultDpValues values = (DefaultDpValues)remembered;
            composer.endGroup();
            return (DpValues)values;
         }
      }

      remembered = new DefaultDpValues(first, second, third, fourth, null);
      composer.updateRememberedValue(remembered);
      composer.endGroup();
      DefaultDpValues values = (DefaultDpValues)remembered;
      composer.endGroup();
      return (DpValues)values;
   }
}
