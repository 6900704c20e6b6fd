/*
 * Builds the legal manager and keeps its local legal state in a DataStore file named "legal".
 * LegalManagerImpl gets lambdas that read ToS and privacy-notice values from the first non-null
 * Oracle response, and lambdas that POST acceptances or request history deletions, with each
 * NetworkError mapped to a LegalError. When a debug menu is given, it adds a developer group of
 * clear, force and override entries, plus a public opt-out entry if analytics opt-out is
 * available. Helpers below parse the ToS update date, wait for the Oracle response and rewrite
 * placeholders in the update message.
 */
@file:JvmName("LegalSettingsHelper")

package o

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.dormevan.legal.network.LegalRequest
import com.dormevan.legal.network.PrivacyNoticeRequest
import com.dormevan.legal.network.TermsOfServiceRequest
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The preferencesDataStore delegate is declared once at top level, so every call for this Context
 * shares one DataStore for "legal"; opening two DataStores on the same file at once fails at
 * runtime.
 */
private val Context.dataStore by preferencesDataStore("legal")

/**
 * Builds the legal manager on top of the Oracle settings and the legal endpoints,
 * and registers its entries in the debug menu when one is given.
 */
fun createLegalManager(
	context: Context,
	apiClient: OracleResponseProvider,
	driver: NetworkClient,
	config: LegalConfig,
	debugMenu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?,
	analyticsConsentManager: AnalyticsConsentManager?,
): LegalManager {
	val legalPreferences: LegalPreferences = LegalPreferencesImpl(context.dataStore)
	val legalEventLogger = LegalEventLogger.create(context, config, analyticsConsentManager)
	// Arguments are positional, so their order must match LegalManagerImpl's constructor. Each
	// getter calls awaitOracleResponse again and suspends until a non-null response exists.
	// Success bodies are dropped in favour of Unit. HttpError keeps the status code plus errorCode
	// and message from the decoded body when there is one. IOError and ConnectionError both become
	// Network, and DecodingError becomes Unexpected.
	val legalManager: LegalManager = LegalManagerImpl(
		config,
		legalPreferences,
		{ awaitOracleResponse(apiClient).settings.tosUrl },
		{ awaitOracleResponse(apiClient).settings.privacyNoticeUrl },
		{ parseLegalDateTime(awaitOracleResponse(apiClient).settings.tosLastUpdateDate) },
		{ awaitOracleResponse(apiClient).settings.tosUpdateMessage?.let { normalizeTosUpdateMessage(it) } },
		{ awaitOracleResponse(apiClient).me.termsOfService.acceptedVersion },
		{ awaitOracleResponse(apiClient).legalNotifications.tosUpdate },
		{ awaitOracleResponse(apiClient).settings.tosVersion },
		{ awaitOracleResponse(apiClient).settings.privacyNoticeVersion },
		{ awaitOracleResponse(apiClient).me.privacyNotice.lastAcknowledgedVersion },
		{ awaitOracleResponse(apiClient).legalNotifications.privacyNoticeUpdate },
		{ tosVersion ->
			when (val result = driver.request(
				NetworkRequest("v2/users/terms_of_service", HttpMethod.POST, body = TermsOfServiceRequest(tosVersion)),
				jsonConverter<TermsOfServiceRequest>(),
				jsonConverter<Unit>(),
				jsonConverter<ErrorResponse>(),
			)) {
				is Outcome.Success -> Outcome.Success(Unit)
				is Outcome.Failure -> Outcome.Failure(
					when (val error = result.error) {
						is NetworkError.HttpError -> LegalError.Http(error.code, error.body?.errorCode, error.body?.message)
						is NetworkError.IOError -> LegalError.Network
						is NetworkError.Timeout -> LegalError.Timeout
						is NetworkError.ConnectionError -> LegalError.Network
						is NetworkError.DecodingError -> LegalError.Unexpected
					}
				)
			}
		},
		{ privacyNoticeVersion ->
			when (val result = driver.request(
				NetworkRequest("v2/users/privacy_notice", HttpMethod.POST, body = PrivacyNoticeRequest(privacyNoticeVersion)),
				jsonConverter<PrivacyNoticeRequest>(),
				jsonConverter<Unit>(),
				jsonConverter<ErrorResponse>(),
			)) {
				is Outcome.Success -> Outcome.Success(Unit)
				is Outcome.Failure -> Outcome.Failure(
					when (val error = result.error) {
						is NetworkError.HttpError -> LegalError.Http(error.code, error.body?.errorCode, error.body?.message)
						is NetworkError.IOError -> LegalError.Network
						is NetworkError.Timeout -> LegalError.Timeout
						is NetworkError.ConnectionError -> LegalError.Network
						is NetworkError.DecodingError -> LegalError.Unexpected
					}
				)
			}
		},
		{ tosVersion, privacyNoticeVersion ->
			val request = LegalRequest(
				LegalRequest.PrivacyPolicy(privacyNoticeVersion),
				LegalRequest.TermsOfService(tosVersion),
			)
			// A single request carries both versions, privacy policy first and then ToS. For
			// example, tosVersion 3 with privacyNoticeVersion 2 sends PrivacyPolicy(2) and
			// TermsOfService(3) in one LegalRequest.
			when (val result = driver.request(
				NetworkRequest("v2/users/legal", HttpMethod.POST, body = request),
				jsonConverter<LegalRequest>(),
				jsonConverter<Unit>(),
				jsonConverter<ErrorResponse>(),
			)) {
				is Outcome.Success -> Outcome.Success(Unit)
				is Outcome.Failure -> Outcome.Failure(
					when (val error = result.error) {
						is NetworkError.HttpError -> LegalError.Http(error.code, error.body?.errorCode, error.body?.message)
						is NetworkError.IOError -> LegalError.Network
						is NetworkError.Timeout -> LegalError.Timeout
						is NetworkError.ConnectionError -> LegalError.Network
						is NetworkError.DecodingError -> LegalError.Unexpected
					}
				)
			}
		},
		{
			// The failure of the deletion request is mapped to LegalError in the same way as the
			// POST calls above.
			when (val result = requestTosHistoryDeletion(driver)) {
				is Outcome.Success -> Outcome.Success(Unit)
				is Outcome.Failure -> Outcome.Failure(
					when (val error = result.error) {
						is NetworkError.HttpError -> LegalError.Http(error.code, error.body?.errorCode, error.body?.message)
						is NetworkError.IOError -> LegalError.Network
						is NetworkError.Timeout -> LegalError.Timeout
						is NetworkError.ConnectionError -> LegalError.Network
						is NetworkError.DecodingError -> LegalError.Unexpected
					}
				)
			}
		},
		{
			when (val result = requestPrivacyNoticeHistoryDeletion(driver)) {
				is Outcome.Success -> Outcome.Success(Unit)
				is Outcome.Failure -> Outcome.Failure(
					when (val error = result.error) {
						is NetworkError.HttpError -> LegalError.Http(error.code, error.body?.errorCode, error.body?.message)
						is NetworkError.IOError -> LegalError.Network
						is NetworkError.Timeout -> LegalError.Timeout
						is NetworkError.ConnectionError -> LegalError.Network
						is NetworkError.DecodingError -> LegalError.Unexpected
					}
				)
			}
		},
		legalEventLogger,
	)
	// The force and override switches are built on the same legalPreferences instance that was
	// passed to the manager.
	if (debugMenu != null) {
		debugMenu.value(
			`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.DEVELOPER, listOf(
			DebugMenuItem.Group(
				"Legal",
				"\uD83E\uDDFD",
				items = listOf(
					DebugMenuItem.ForegroundServiceStartNotAllowedException(
						"Clear ToS history",
						"\uD83E\uDDFD",
						action = { legalManager.clearTosHistory(context) },
					),
					DebugMenuItem.ForegroundServiceStartNotAllowedException(
						"Clear PP history",
						"\uD83E\uDDFD",
						action = { legalManager.clearPrivacyNoticeHistory(context) },
					),
					DebugMenuItem.value(
						"Force ToS update",
						"\u2757",
						"When enabled, a Terms of Service update will be shown the next time the app launches.",
					) { ForceTosUpdateSwitch(legalPreferences) },
					DebugMenuItem.value(
						"Force PN update",
						"\u2757",
						"When enabled, a Privacy Notice update will be shown the next time the app launches.",
					) { ForcePrivacyNoticeUpdateSwitch(legalPreferences) },
					DebugMenuItem.value(
						"Override remote ToS update message",
						"\u270D\uFE0F",
						"When enabled, the next time a ToS update is shown, a dummy message will be provided in place of the one sent from Remote.",
					) { OverrideTosUpdateMessageSwitch(legalPreferences) },
				),
			)),
		)
		// This check sits inside the debug-menu branch, so without a debug menu the opt-out entry
		// is never offered, even when opt-out is available.
		if (analyticsConsentManager != null && analyticsConsentManager.isOptOutAvailable()) {
			debugMenu.value(
				`FrameworkMediaDrm$$ExternalSyntheticLambda2`.ForegroundServiceStartNotAllowedException.PUBLIC, listOf(
				DebugMenuItem.ForegroundServiceStartNotAllowedException(
					"Opt-out of first party analytics tracking",
					"\uD83D\uDE45",
					action = { analyticsConsentManager.openOptOutSettings(context) },
				)),
			)
		}
	}
	// The same manager is returned whether or not any menu entries were registered.
	return legalManager
}

/**
 * Parses a legal date such as "2023-01-31T10:00:00+01:00"; when the text can't be parsed,
 * the current time in UTC is returned instead.
 */
fun parseLegalDateTime(time: String): LocalDateTime {
	// Only DateTimeParseException is caught, so any other exception thrown while parsing reaches
	// the caller.
	try {
		val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
		// XXX accepts an offset such as +01:00 or Z, but LocalDateTime keeps only the wall-clock
		// fields and drops the offset. An input ending in T10:00:00+01:00 therefore yields 10:00,
		// not 09:00 UTC.
		return LocalDateTime.parse(time, formatter)
	} catch (exception: DateTimeParseException) {
		// The fallback takes the device's current local time and converts it to UTC wall-clock
		// time.
		val localDateNow = LocalDateTime.now()
		val localZone = ZoneId.systemDefault()
		val localZone2 = ZoneOffset.UTC
		val zonedNow = localDateNow.atZone(localZone)
		// withZoneSameInstant keeps the instant and shifts the fields. For example, 14:00 on a
		// device at UTC+2 becomes 12:00.
		val utcNow = zonedNow.withZoneSameInstant(localZone2)
		return utcNow.toLocalDateTime()
	}
}

/**
 * Waits for the first available Oracle response.
 */
suspend fun awaitOracleResponse(apiClient: OracleResponseProvider): OracleResponse {
	val responses = apiClient.responseFlow()
	// filterNotNull skips null emissions, and first() stops collecting after one value. With no
	// timeout, this suspends for as long as the flow emits nothing but nulls.
	return responses.filterNotNull().first()
}

/**
 * Turns the remote ToS update message into the app's placeholder format:
 * "<tos>" and "</tos>" become "{tos}" and "{/tos}", "%@" becomes "%1$s".
 */
fun normalizeTosUpdateMessage(s: String): String {
	// The replacements are literal and case-sensitive because ignoreCase is false.
	var replace = s.replace("<tos>", "{tos}", false)
	replace = replace.replace("</tos>", "{/tos}", false)
	// The escaped dollar keeps Kotlin from reading $s as a template, so the output holds the
	// positional format specifier %1$s. For example, "See <tos>terms</tos> by %@" becomes "See
	// {tos}terms{/tos} by %1$s".
	return replace.replace("%@", "%1\$s", false)
}
