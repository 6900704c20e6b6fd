package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calmezo.features.Storage
import com.calmezo.layout.settings.model.CmsModel
import core.CrisperManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import o.BandwidthStatistic
import o.ProFeatureClickedEvent
import org.json.JSONObject

/**
 * The content management panel of this device (the graph builds it when the feature toggle picks
 * the local models): the storage location and file size limit of [CmsModel], with the places
 * [Storage] can record to now, and the Pro labels of the panel.
 */
class CmsViewModel(
    val app: Application,
    private val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : CmsModel() {

    /** The Pro-feature ids of the panel's sections. */
    enum class ProFeatureType(val id: String) {
        CMS_DEFAULT("cms_default"),
        CMS_CMS("cms_cms"),
    }

    /** The stored values ([Storage.getType]) of the entries of storageLocationList, index for index. */
    var storageLocationValueList: List<String> = emptyList()

    /** The Pro-labelled sections; a user with Pro sees none. */
    var proLabelledFeatures: Set<ProFeatureType> = emptySet()

    private var originalStorageLocation = storageLocation
    private var originalFileSizeLimited = isFileSizeLimited

    init {
        refreshStorageLocationEntries()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { onProLabelsStateChanged(it) }
        }
    }

    /** Fills the list with the places Storage can record to now and selects the stored one. */
    @Suppress("UNCHECKED_CAST")
    fun refreshStorageLocationEntries() {
        val locations = Storage.locations(app)
        storageLocationValueList = locations.map { it.directory() }
        val replace = Ref.BooleanRef().apply { element = true }
        val names = ArrayList(locations.map { it.name() })
        viewModelScope.launch(
            block = CmsViewModelStorageInit(replace, this, names, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** A location whose files may not pass 4 GiB turns the file size limit on. */
    fun updateFileSizeLimit() {
        if (!Storage.isUnlimitedFileSizeSupported()) {
            isFileSizeLimited = true
        }
    }

    fun onPanelOpened() {
        originalStorageLocation = storageLocation
        originalFileSizeLimited = isFileSizeLimited
    }

    fun hasChanged(): Boolean =
        originalStorageLocation != storageLocation || originalFileSizeLimited != isFileSizeLimited

    fun onProFeatureClicked(feature: ProFeatureType) {
        viewModelScope.launch {
            crisper.logEvent(ProFeatureClickedEvent(feature.id), JSONObject())
        }
    }

    private fun refreshProLabelsVisibility(
        proFeatures: List<String>,
        enabled: Boolean,
    ) {
        proLabelledFeatures =
            if (enabled) emptySet() else ProFeatureType.values().filter { proFeatures.contains(it.id) }.toSet()
    }

    suspend fun onProLabelsStateChanged(
        enabled: Boolean,
    ) {
        // Queries the Ramen state on every change instead of caching it here.
        refreshProLabelsVisibility(
            ramen.proFeatures(),
            enabled
        )
    }
}
