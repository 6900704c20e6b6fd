package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.InformationPanelContract
import common.InformationViewActions
import common.LabsState
import com.dormevan.ramen.Ramen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InformationPanelViewModel @Inject constructor(
  private val app: Application,
  private val ramen: Ramen,
  private val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), InformationPanelContract {

  /**
   * With no replay or buffer, an action emitted while no collector is attached is dropped, not
   * queued.
   */
  private val _viewAction = MutableSharedFlow<InformationViewActions>()
  val viewAction: SharedFlow<InformationViewActions> =
    _viewAction
  /**
   * Read once at construction so isLabsEnabled has a value before the flow emits.
   */
  private var wasCalmezoLabsActive: Boolean =
    LabsState.dispatch(arrayOf(), 973720353, -973720344, System.currentTimeMillis().toInt()) as Boolean
  private var isLabsEnabled by mutableStateOf(wasCalmezoLabsActive)
  private val versionInfo: String = retrieveVersionInfo()
  private var privacyNoticeUrl: String = ""
  private var termsOfServiceUrl: String = ""
  private val isCalmezoLabsShown = true
  private val yearlySubscriptionItemPrice: MutableState<String> = mutableStateOf("")
  private val isLoading: MutableState<Boolean> = mutableStateOf(false)
  private val _shouldShowSubscriptionsPanel = MutableStateFlow(false)
  val shouldShowYearlySwitch: StateFlow<Boolean> = _shouldShowSubscriptionsPanel

  /**
   * Runs after the properties above and before the lambdas declared below.
   */
  init {
    observePurchaseState()
    viewModelScope.launch {
      // Sequential: labs changes are collected only after the price update returns.
      updateYearlySubscriptionPrice()
      // this flow never completes, so the coroutine stays here until the scope is cancelled
      @Suppress("UNCHECKED_CAST")
      (LabsState.dispatch(arrayOf(), -916992973, 916992974, System.currentTimeMillis().toInt()) as SharedFlow<Boolean>)
        .collect { isLabsEnabled = it }
    }
  }

  /**
   * Launched so the caller never suspends; the emit happens on defaultDispatcher.
   */
  private val onWebClicked: (String) -> Unit = { url ->
    viewModelScope.launch(defaultDispatcher) {
      _viewAction.emit(InformationViewActions.OpenExternalUrl(url))
    }
  }

  private val isCalmezoLabsEnabledProvider: () -> Boolean =
    { isLabsEnabled }

  /**
   * Returns the requested value unchanged and never writes isLabsEnabled.
   */
  private val onCalmezoLabsCheckedChanged: (Boolean) -> Boolean = { shouldEnable ->
    shouldEnable
  }

}
