package core

class SettingsPanelBackgroundClickLambda(private val model: com.calmezo.layout.remote.model.SatelliteCameraListModel) : FunctionWithArity(0), NoArgFunction<Any?> {
    companion object {
        // Branch counters; their parity steers the decoy branches below
        private var branchCounter = 0
        private var branchSeed = 1
    }

    override fun invoke(): Any? {
        val next = branchCounter + 27
        branchSeed = next % 128
        // With branchCounter at 0, branchSeed becomes 27. value() then sets branchCounter to 80
        // and branchSeed to 105, so neither check throws.
        value()
        val result = UnitValue
        // Not taken while branchCounter stays even
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun value() {
        branchCounter = (branchSeed + 53) % 128
        model.onSettingsPanelBackgroundClicked()
        val next = branchCounter + 25
        branchSeed = next % 128
        // Not taken while branchCounter stays even
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
