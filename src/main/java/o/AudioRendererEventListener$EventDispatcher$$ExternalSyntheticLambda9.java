/*
 * Carries a billing response code and a debug message, filled only through the nested Builder,
 * whose build copies both fields into a new result through the static setters. toString renders
 * the code through zzb.zzg next to the message.
 */
package o;

import com.google.android.gms.internal.play_billing.zzb;

public final class AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 {
    public int responseCode;
    public String debugMessage;

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public final String toString() {
        // The numeric code is passed through zzb.zzg before it is joined into the text.
        return "Response Code: " + zzb.zzg(responseCode) + ", Debug Message: " + debugMessage;
    }

    public static void setResponseCode(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 result, int responseCode) {
        result.responseCode = responseCode;
    }

    public static void setDebugMessage(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 result, String debugMessage) {
        result.debugMessage = debugMessage;
    }

    public static final class Builder {
        public int responseCode;
        /**
         * Defaults to an empty string and responseCode to 0, so a bare build() gives code 0 with
         * an empty message.
         */
        public String debugMessage = "";

        private Builder() {}

        /**
         * The byte parameter only tells this constructor apart from the private one; builder()
         * calls it with 0.
         */
        Builder(byte b) {}

        public final Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public final Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Each call creates a new result, so one Builder can produce several results holding the
         * same values.
         */
        public final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 build() {
            AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 result = new AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9();
            AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9.setResponseCode(result, responseCode);
            AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9.setDebugMessage(result, debugMessage);
            return result;
        }
    }
}
