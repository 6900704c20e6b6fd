package o;

public final class Dispatcher implements ObjectConsumer {
    private static int value = 1;
    private static int counter;

    @Override
    public final void accept(Object obj) {
        // Both counters advance on every call; counter stays even, so i is always odd.
        int i = counter + 5;
        value = i % 128;
        if (i % 2 != 0) {
            // A non-Event argument throws ClassCastException at this cast.
            EventHandlers.handle((Event) obj);
        } else {
            EventHandlers.handle((Event) obj);
            ((Object) null).hashCode();
        }
        // Example: the first call gives i 5, value 5, i2 84 and counter 84.
        int i2 = value + 80 - 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
