package o

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under an obfuscated name, over the served scope. */
class `prefixColor$material3_release`(@JvmField val scope: LazyItemScope)
