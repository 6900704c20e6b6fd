package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel

class ActivityState : ActivityComponent() {
    private var delegate: ActivityDelegate? = null
    private var calmezoActivityViewModel: CalmezoActivityViewModel? = null
    private var frameIoViewModel: FrameIoViewModel? = null
    private val itemsObserver: ValueObserver<List<SelectorItem>>
    private val projectsObserver: ValueObserver<List<FrameIoProject>>

    private fun showProjectSelector(
        projects: List<FrameIoProject>,
    ) {
        // next works out to counter + 69 (0x45), since the and/or terms add back to the plain sum;
        // with counter 8 it is 77, so the three-argument overload runs.
        val counter = guardCounter
        val both = counter and 0x45
        val any = -(-((counter xor 0x45) or both))
        val next = ((both or any) shl 1) - (any xor both)
        guardIndex = next % 128
        val model = frameIoViewModel
        val activity: CalmezoActivity = getCalmezoActivity()
        val viewModel = calmezoActivityViewModel
        if (next % 2 == 0) {
            model!!.showFrameIoProjectSelector(projects = projects, isRefresh = false)
        } else {
            model!!.showFrameIoProjectSelector(activity, viewModel, projects)
        }
        // after is odd exactly when next was even, so the named-argument path always ends in
        // NullPointerException.
        val after = guardIndex + 73
        guardCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun release() {
        val counter = guardCounter
        val sum = (counter xor 0x76) + ((counter and 0x76) shl 1)
        // This reduces to sum - 1, because (sum or -1) is -1 and sum.inv() is -sum - 1; next is
        // counter + 117.
        val next = ((sum or -1) shl 1) - sum.inv()
        guardIndex = next % 128
    }

    companion object {
        // Guard counters: their parity picks the branch taken, and some branches fail on purpose.
        private var guardCounter = 0
        private var guardIndex = 1

        @JvmStatic
        fun callBindActivity(state: ActivityState, activity: CalmezoActivity, flag: Boolean) {
            val index = guardIndex
            // next is index + 7; from the initial guardIndex of 1 it is 8, so the call returns and
            // guardCounter becomes 8.
            val both = index and 7
            val diff = (index or 7) and both.inv()
            val doubled = -(-(both shl 1))
            val next = (diff xor doubled) + ((diff and doubled) shl 1)
            guardCounter = next % 128
            // bindActivity runs before the parity check, so its effects remain even when the
            // exception follows.
            bindActivity(state, activity, flag)
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun callUpdateItems(state: ActivityState, list: List<SelectorItem>) {
            val index = guardIndex
            // next is index + 75 (sum - 1 with sum = index + 76).
            val sum = (index xor 0x4c) + ((index and 0x4c) shl 1)
            val next = sum.inv() + ((sum and 0.inv()) shl 1)
            guardCounter = next % 128
            updateItems(state, list)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val index2 = guardIndex
            // next2 is index2 + 55; it throws when guardIndex is even.
            val both = index2 and 0x37
            val shifted = ((index2 xor 0x37) or both) shl 1
            val negated = -((index2 or 0x37) and both.inv())
            val next2 = (shifted xor negated) + ((negated and shifted) shl 1)
            guardCounter = next2 % 128
            if (next2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun checkState() {
            val index = guardIndex
            // next is index + 19, so it throws when guardIndex is even.
            val both = index and 0x13
            val any = -(-(index or 0x13))
            val next = ((both or any) shl 1) - (any xor both)
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callRefresh(state: ActivityState) {
            val counter = guardCounter
            // next is counter + 75; the later step sets guardIndex to guardCounter + 45, both mod
            // 128.
            val both = counter and 0x4b
            val any = -(-((counter xor 0x4b) or both))
            val next = ((both or any) shl 1) - (any xor both)
            guardIndex = next % 128
            refresh(state)
            val counter2 = guardCounter
            val next2 = (counter2 xor 0x2d) + ((counter2 and 0x2d) shl 1)
            guardIndex = next2 % 128
        }

        @JvmStatic
        fun callReset(state: ActivityState) {
            val next = guardIndex + 8 - 1
            guardCounter = next % 128
            reset(state)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callSelectIndex(state: ActivityState, index: Int) {
            val counter = guardCounter
            // next is counter + 1, so it throws after selectIndex whenever counter is odd.
            val next = (counter and 1) + (counter or 1)
            guardIndex = next % 128
            selectIndex(state, index)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun callUpdateProjects(state: ActivityState, list: List<FrameIoProject>) {
            val index = guardIndex
            // next is index + 113; later next2 is counter + 121.
            val next = (index xor 0x71) + ((index and 0x71) shl 1)
            guardCounter = next % 128
            updateProjects(state, list)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val counter = guardCounter
            val sum = counter + 123 - 1
            val next2 = ((sum or -1) shl 1) - sum.inv()
            guardIndex = next2 % 128
        }
    }
}
