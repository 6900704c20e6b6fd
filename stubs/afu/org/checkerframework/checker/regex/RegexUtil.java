// Stand-in for the name RegexUtil that the code uses for kotlinx.coroutines' launch (a renamed
// library helper, not a class of any served artifact): starts the block in the scope.
package afu.org.checkerframework.checker.regex;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class RegexUtil {
    private RegexUtil() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job ˋ(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
