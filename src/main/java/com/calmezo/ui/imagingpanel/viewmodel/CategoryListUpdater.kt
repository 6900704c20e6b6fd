@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import filmlooks.FilmLookCategory as getResponseHeaders
import o.onRecordingToFileDescriptorStopped

/**
 * Suspending callback that replaces the view model's category list with the received list,
 * unless the received list is empty.
 */
@Suppress("UNCHECKED_CAST")
internal class CategoryListUpdater(
    private val viewModel: FilmLooksViewModel,
    completion: checkDeviceLocationSettings<*>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label = 0

    // The list handed to create()
    private var categories: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val list = categories as List<getResponseHeaders>
        // An empty list leaves the current categories in place, so an empty update never wipes
        // what is shown.
        if (!list.isEmpty()) {
            val categoryList = viewModel.categoryList
            // Clearing and refilling replaces the contents while keeping the same list object that
            // the view model exposes.
            categoryList.clear()
            categoryList.addAll(list)
        }
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Each call gets a fresh updater, so the list stored for one call is never shared with
        // another.
        val updater = CategoryListUpdater(viewModel, completion)
        updater.categories = value
        return updater
    }

    private fun invokeTyped(list: List<getResponseHeaders>, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Passing Unit as the result means the throw branch in invokeSuspend is skipped on this
        // first run.
        return (create(list, completion) as CategoryListUpdater).invokeSuspend(Unit)
    }

    override fun invoke(list: Any?, completion: Any?): Any? {
        return invokeTyped(list as List<getResponseHeaders>, completion as checkDeviceLocationSettings<in Unit>)
    }
}
