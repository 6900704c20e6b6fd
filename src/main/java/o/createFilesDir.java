package o;

import androidx.compose.runtime.ComposablesKt;

/** androidx.compose.runtime.ComposablesKt under an obfuscated name. */
public final class createFilesDir {
    /** currentCompositeKeyHash. */
    public static int ForegroundServiceStartNotAllowedException(getColor composer) {
        return composer.TypeReference$SpecializedBaseTypeReference();
    }

    /** invalidApplier: a node was emitted under an applier of another kind. */
    public static void ForegroundServiceStartNotAllowedException() {
        ComposablesKt.invalidApplier();
    }
}
