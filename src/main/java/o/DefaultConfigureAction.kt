package o

import kotlin.jvm.internal.Lambda

public object DefaultConfigureAction : Lambda<Unit>(1), Function1<CodecTypeInfo<*>, Unit> {

  // Same as ConfigureAction, but relies on the writers' default sizes except for the audio usage.
  override fun invoke(type: CodecTypeInfo<*>) {
    SpecWriter.Writer.write(type.specWriter, type.looper.lint)
    SpecWriter.Writer.write(type.locales, type.looper.spec)
    // Only the usage gets an explicit size, and its spec comes from the type's looper.
    AudioUsage.Writer.write(type.usage, type.looper.secondaryUsageSpec, 18f.dp)
    val tag = LocaleTag.apiFactory.create() as LocaleTag
    type.localeTag = tag
    type.callbacks.add(CodecTypeBinding(type, tag))
  }

}
