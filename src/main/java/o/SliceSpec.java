package o;

import com.calmezo.settings.AudioSettings;

public final class SliceSpec implements ValueConsumer {
    private static int previous;
    private static int current = 1;

    @Override
    public final void accept(Object obj) {
        // The counters change on every call but never affect what is applied.
        int i = ((previous | 123) << 1) - ((~(previous & 123)) & (previous | 123));
        current = i % 128;
        // The value must be a String. Any other type throws ClassCastException before anything is
        // applied.
        AudioSettings.applyValue((String) obj);
        int i2 = (current ^ 55) + ((current & 55) << 1);
        previous = i2 % 128;
    }
}
