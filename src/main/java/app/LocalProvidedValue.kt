package app

import o.ParseException
import o.SetTargetFragmentUsageViolation
import o.UninitializedMessageException
import o.getVerticalScrollFactorCompat
import o.prepareDialog

// Default value comes from DefaultValueFactory.
@Suppress("UNCHECKED_CAST")
val LocalProvidedValue: getVerticalScrollFactorCompat<SetTargetFragmentUsageViolation> =
    ParseException(
        prepareDialog as UninitializedMessageException<SetTargetFragmentUsageViolation>,
        DefaultValueFactory
    )
