/*
 * Prepares a CodecHolder when invoked as a function: start, top and bottom are bound through
 * bubbleBias to the holder's own slot values, end to the owner's slot, then a type tag and a style
 * tag are created, stored on the holder and each given a registered callback.
 */
package o

       internal   class CodecListAdder(private val owner : Owner) : Lambda(1), Function1<CodecHolder, CodecKey> {
    fun codecHolder(holder : CodecHolder) {
        holder.start.bubbleBias(holder.slot.slot)
        holder.top.bubbleBias(holder.slot.lint)
        holder.bottom.bubbleBias(holder.slot.bottomLint)
        // Only end takes its value from the owner rather than the holder's slot.
        holder.end.bubbleBias(owner.slot)
        
        // 创建type tag和callback
        val typeTag = CodecTag.create() as CodecTag
        holder.typeTag = typeTag
        
        val typeCallback = CodecTypeCallback(holder, typeTag)
        holder.callbacks.add(typeCallback)
        
        // 创建style tag和callback
        val styleTag = CodecTag.create() as CodecTag
        holder.styleTag = styleTag
       
        val styleCallback = TypeSlotAppender(holder, styleTag)
        holder.callbacks.add(styleCallback)
    }
    
    override fun invoke(holder: CodecHolder): CodecKey {
        codecHolder(holder)
        return CodecKey
    }
}
