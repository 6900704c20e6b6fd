package o

class Pipeline {

    public companion object {
        @JvmField
        val instance: Pipeline

        /**
         * Assigned once in init and never reassigned, so every caller gets the same bound
         * instance.
         */
        private val action: Function3<Owner, Host, Int, Unit>
        private var `stateA` : Int
        private var `stateB` : Int = 0

        init {

            `stateA` = 1
            instance = Pipeline()

            val lambda = PipelineAction.instance
            val anim = ActionBinder(590071425, false)
            val sum = `stateB` + 113
            `stateA` = sum % 128
            // Both branches bind the same lambda; the even branch then fails on a null array.
            if (sum % 2 == 0) {
                anim.bind(lambda)
                action = anim as Function3<Owner, Host, Int, Unit>
                (null as Array<Any>?)!!.size
            } else {
                anim.bind(lambda)
                action = anim as Function3<Owner, Host, Int, Unit>
            }

            `stateB` = (`stateA` + 79) % 128
        }

        @JvmStatic
        public fun currentAction(): Function3<Owner, Host, Int, Unit> {
            // With stateB 64, sum is 97 (odd), so the action is returned directly.
            val sum = `stateB` + 33
            `stateA` = sum % 128
            // The even branch fails on a null array after reading the action.
            if (sum % 2 == 0) {
                val result = action
                (null as Array<Any>?)!!.size
                return result
            } else {
                return action
            }
        }
    }
}
