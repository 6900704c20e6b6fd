package o

/** The readable names lowered files in o give Compose's BoxScope and its instance, the composable lambda, State and Color. */
typealias TextFieldState = `OutlinedTextFieldDefaults$DecorationBox$2`
typealias DecorationScope = `OutlinedTextFieldDefaults$DecorationBox$2`
typealias EmptyDecoration = `OutlinedTextFieldDefaults$DecorationBox$1`
typealias ContentScope = measure_3p2s80s
typealias KeyedComposableLambda = getPopEnterAnim
typealias KeyedLambda = getPopEnterAnim
typealias ValueState<T> = dismissInternal<T>
typealias ColorValue = SetTargetFragmentUsageViolation
