package o

/** androidx.compose.runtime.internal.ComposableLambda under an obfuscated name: what getPopEnterAnim is. */
interface getPostOnViewCreatedAlpha
