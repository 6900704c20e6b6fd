package o

import kotlin.jvm.internal.Lambda

public class ConfigureAction(
  private val looper: ConfigLooper,
) : Lambda<Unit>(1), Function1<CodecTypeInfo<*>, Unit> {

  // Writes the type's specs at fixed sizes, then attaches a fresh locale tag to it.
  override fun invoke(type: CodecTypeInfo<*>) {
    SpecWriter.Writer.write(type.specWriter, type.looper.lint, 30f.dp)
    SpecWriter.Writer.write(type.locales, type.looper.spec, 30f.dp)
    // Uses the action's own looper here, not the type's looper.
    AudioUsage.Writer.write(type.usage, looper.usageSpec, 28f.dp)
    val tag = LocaleTag.apiFactory.create() as LocaleTag
    type.localeTag = tag
    // The binding shares the tag just stored on the type.
    type.callbacks.add(CodecTypeBinding(type, tag))
  }

}
