package com.calmezo.activity

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import o.Item
import o.MediaProcessor

class CalmezoActivityViewModel {

	/**
	 * Nested rather than inner, so it holds no reference to a CalmezoActivityViewModel.
	 */
	class MediaParser {

		// Coroutine body that hands the captured context and items to the processor.
		fun inputReader(context: Context, list: List<Item>): suspend CoroutineScope.() -> Unit = {
			MediaProcessor.process(context, list)
		}
	}
}
