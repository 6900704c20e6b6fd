/*
 * Prepares a CodecHolder from the owner's values: top, bottom and end are bound through
 * bubbleBias, end with an extra 8.dp argument, then one type tag is stored with its
 * CodecTypeCallback.
 */
package o

       internal   class CodecListInitializer(private val owner : Owner) : Lambda(1), Function1<CodecHolder, CodecKey> {
    fun constrain(holder: CodecHolder) {
        holder.top.bubbleBias(owner.lint)
        holder.bottom.bubbleBias(owner.bottomLint)
        holder.end.bubbleBias(owner.slot, 8.dp)


        // 创建type tag和callback
        val entityType = CodecTag.create() as CodecTag
        holder.typeTag = entityType
        
        val typeCallback = CodecTypeCallback(holder, entityType)

        holder.callbacks.add(typeCallback)
    }

    /**
     * Unlike CodecListAdder, start is left unbound and no style tag is made.
     */
    override fun invoke(holder: CodecHolder): CodecKey {
        constrain(holder)
        return CodecKey
    }
}
