/*
 * A one-argument function object that holds an onZoomPullAClicked captured at construction and,
 * for each setFramingGuideVisible passed in, returns that element's TargetApi result against the
 * captured value with getDialogType.FROM_BUILTINS as a Boolean.
 */
package o;

import kotlin.jvm.functions.Function1;

final class FilterException$TypeReference extends connectToServices implements Function1<setFramingGuideVisible, Boolean> {
    private onZoomPullAClicked ServiceStartNotAllowedException;

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(setFramingGuideVisible argument) {
        setFramingGuideVisible target = argument;
        clearConnections.SuppressLint(target, "");
        return Boolean.valueOf(target.TargetApi(this.ServiceStartNotAllowedException, getDialogType.FROM_BUILTINS));
    }

    FilterException$TypeReference(onZoomPullAClicked captured) {
        super(1);
        this.ServiceStartNotAllowedException = captured;
    }
}
