package com.calmezo.firebase

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import o.ExoPlayerImplInternal
import o.ExoPlayerImplMediaSourceHolderSnapshot
import o.MetadataDecoderFactory1
import o.RestorePurchasesViewModel
import o.clearHeight
import o.clearSupportsManualExposure
import o.outputMetadata

/**
 * As a single object, every observed owner writes the same fields, and the last callback wins.
 */
object CalmezoAnalytics : DefaultLifecycleObserver {
    private val defaultScope = clearHeight.getArrayClass(clearSupportsManualExposure.createSpecializedTypeReference() as RestorePurchasesViewModel)

    private var currentLifeCycleState: ExoPlayerImplMediaSourceHolderSnapshot.getArrayClass? = null
    private var firebaseAnalytics: outputMetadata? = null

    private var onCreateTime: Long = 0
    private var onStartTime: Long = 0
    private var onStopTime: Long = 0
    private var onDestroyTime: Long = 0
    private var onConnectingTime: Long = 0
    private var onConnectedTime: Long = 0


    /**
     * Before onCreate runs, onCreateTime is 0, so this returns the raw wall-clock milliseconds.
     * For example, onCreate at 1000 and now at 4500 gives 3500.
     */
    val timeSinceLaunch: Long
        get() = System.currentTimeMillis() - onCreateTime

    /**
     * Counts from the latest onStart, so it resets each time the owner starts again.
     */
    val sessionTime: Long
        get() = System.currentTimeMillis() - onStartTime

    fun injectAnalytics(theirs: MetadataDecoderFactory1) {
        firebaseAnalytics = theirs.createSpecializedTypeReference()
    }

    // Bundle values are flattened to strings before being handed on.
    private fun outputMetadata.logEvent(eventName: String, bundle: Bundle) {
        // Null keys are dropped, and a null value is stored as the text "null", so the map holds
        // no nulls.
        val contentMap = bundle.keySet().filterNotNull().associateWith { bundle.get(it).toString() }
        getComponentType(eventName, contentMap)
    }

    override fun onCreate(owner: ExoPlayerImplInternal) {
        onCreateTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.getArrayClass()

        if ("".isNotEmpty()) { firebaseAnalytics?.containsTypeVariable("") }
    }


    override fun onStart(owner: ExoPlayerImplInternal) {
        onStartTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.getArrayClass()
    }


    override fun onStop(owner: ExoPlayerImplInternal) {
        onStopTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.getArrayClass()
    }

    override fun onDestroy(owner: ExoPlayerImplInternal) {
        onDestroyTime = System.currentTimeMillis()
        currentLifeCycleState = owner.lifecycle.getArrayClass()
    }
}
