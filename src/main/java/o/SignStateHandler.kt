package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class SignStateHandler(private val round: isRound<EncodingWarning>, private val released: Function1<EncodingOption, EncodingPanelViewModel.SupportStatus>) : connectToServices(1), Function1<EncodingOption, Unit> {
    override fun invoke(p1: EncodingOption) {
        // Each option's support status is looked up by ordinal in SupportStatusMapper; any status left
        // at 0 there yields NONE.
        round.ServiceStartNotAllowedException(when (SupportStatusMapper.value[released.invoke(p1).ordinal]) {
            1 -> EncodingWarning.TEN_BIT_NOT_SUPPORTED
            2 -> EncodingWarning.SAMSUNG_ISSUE
            3 -> EncodingWarning.CODEC_CHANGED
            else -> EncodingWarning.NONE
        })
    }
}
