/*
 * Constant that stores a byte as an unsigned-byte value. Its type is resolved as UBYTE through
 * logInAppUpdateResult, falling back to a not-found error type named "UByte".
 */
package o;

public final class isPreviewActiveProFeature extends isShowTouchesProFeature<Byte> {
    public isPreviewActiveProFeature(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final onRestorePurchasesSuccess ServiceStartNotAllowedException(logLutShared logLutShared) {
        clearConnections.SuppressLint((Object) logLutShared, "");
        getTimeSinceLaunch value = logInAppUpdateResult.value(logLutShared, getYellow.TargetApi.UBYTE);
        isMandatory type = value != null ? value.getDefaultType() : null;
        return type == null ? (onRestorePurchasesSuccess) PropertyFlowManager.value(PropertyManager.NOT_FOUND_UNSIGNED_TYPE, "UByte") : (onRestorePurchasesSuccess) type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // intValue of the stored Byte is signed, so the byte -1 renders as "-1.toUByte()" and 5 as
        // "5.toUByte()".
        sb.append(((Number) value()).intValue());
        sb.append(".toUByte()");
        return sb.toString();
    }
}
