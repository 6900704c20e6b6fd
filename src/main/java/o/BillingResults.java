package o;

public final class BillingResults {
    /**
     * Codes -3 to -1 and 1 to 8 each map to one named code. Anything else, including 0, falls
     * through to Unknown: 9 or -4 gives Unknown, while 5 gives DeveloperError.
     */
    public static final BillingOutcome toBillingResult(ResponseHolder responseHolder) {
        BillingOutcome.ResponseCode responseCode;
        int i = responseHolder.responseCode;
        if (i == -3) {
            responseCode = BillingOutcome.ResponseCode.ServiceTimeout;
        } else if (i == -2) {
            responseCode = BillingOutcome.ResponseCode.FeatureNotSupported;
        } else if (i == -1) {
            responseCode = BillingOutcome.ResponseCode.ServiceDisconnected;
        } else if (i == 1) {
            responseCode = BillingOutcome.ResponseCode.UserCanceled;
        } else if (i == 2) {
            responseCode = BillingOutcome.ResponseCode.ServiceUnavailable;
        } else if (i == 3) {
            responseCode = BillingOutcome.ResponseCode.BillingUnavailable;
        } else if (i == 4) {
            responseCode = BillingOutcome.ResponseCode.ItemUnavailable;
        } else if (i == 5) {
            responseCode = BillingOutcome.ResponseCode.DeveloperError;
        } else if (i == 6) {
            responseCode = BillingOutcome.ResponseCode.Error;
        } else if (i == 7) {
            responseCode = BillingOutcome.ResponseCode.ItemAlreadyOwned;
        } else if (i != 8) {
            responseCode = BillingOutcome.ResponseCode.Unknown;
        } else {
            responseCode = BillingOutcome.ResponseCode.ItemNotOwned;
        }
        String debugMessage = responseHolder.debugMessage;
        return new BillingOutcome(responseCode, debugMessage);
    }

    public static final Result<BillingOutcome, Empty> toResult(ResponseHolder responseHolder) {
        // Code 0 is checked first, so toBillingResult is only reached here for non-zero codes and
        // never yields the Unknown that 0 would map to.
        return responseHolder.responseCode == 0 ? new Result.Success<>(Empty.INSTANCE) : new Result.Failure<>(toBillingResult(responseHolder));
    }
}
