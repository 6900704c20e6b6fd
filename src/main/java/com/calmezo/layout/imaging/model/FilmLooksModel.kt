/*
 * Keeps the film-look picker's selection as Compose state: a category index and a look index into
 * categoryList, plus an isDefault flag that is true when the look index is 0. Category, look,
 * next, previous and reset events all set the look through setFilmLookByIndex, which checks bounds
 * against the current category. Each event then calls checkDefault to refresh isDefault. While
 * isInitializing is set, category and direct look changes are ignored. categoryList starts with a
 * built-in set, and setCategoryList can replace it.
 */
package com.calmezo.layout.imaging.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import filmlooks.FilmLook
import filmlooks.FilmLookCategory

open class FilmLooksModel : ViewModel() {
    /**
     * Plain field, not Compose state, so toggling it doesn't recompose. It gates only
     * onCategoryChanged and onFilmLookChanged, not next, previous or reset.
     */
    var isInitializing = false
    var categoryIndex by mutableStateOf(0)
    var filmLookIndex by mutableStateOf(0)
    var isDefault by mutableStateOf(true)
    val bannerTextId by mutableStateOf(-1)

    open fun onCategoryChanged(index: Int) {
        // Switching category resets the look selection, unless still initializing
        if (!isInitializing && index != categoryIndex) {
            // Runs before categoryIndex changes, so the bounds check uses the old category's size;
            // index 0 passes whenever that category has any look.
            setFilmLookByIndex(0)
            categoryIndex = index
        }
        checkDefault()
    }
    fun onFilmLookChanged(index: Int) {
        if (isInitializing) return
        setFilmLookByIndex(index)
        checkDefault()
    }
    fun checkDefault() {
        // Index 0 counts as the default look in every category. A value written by setResetEnabled
        // lasts only until the next call here.
        isDefault = filmLookIndex == 0
    }
    open fun onResetClicked() {
        setFilmLookByIndex(0)
        checkDefault()
    }
    open fun onBannerClicked() {
    }
    fun onNextFilmLookClicked() {
        // Stops at the last look: with 5 looks, index 3 moves to 4 and index 4 stays at 4.
        // categoryIndex must be a valid position in categoryList, or this access throws.
        val lookListSize = categoryList[categoryIndex].looks.size
        if (filmLookIndex < lookListSize - 1) {
            setFilmLookByIndex(filmLookIndex + 1)
        }
        checkDefault()
    }
    fun onPreviousFilmLookClicked() {
        if (filmLookIndex > 0) {
            setFilmLookByIndex(filmLookIndex - 1)
        }
        checkDefault()
    }
    /**
     * Every selection path comes through here, so an override affects them all. An out-of-range
     * index is ignored without notice, and the selection stays as it was.
     */
    open fun setFilmLookByIndex(index: Int) {
        if (index < 0 || index >= categoryList[categoryIndex].looks.size) return
        filmLookIndex = index
    }

    /** A list from the imaging repository replaces the categories; an empty one leaves them. */
    fun setCategoryList(categories: List<FilmLookCategory>) {
        if (categories.isNotEmpty()) {
            // categoryIndex and filmLookIndex are left as they are, so they now refer to positions
            // in the new list.
            categoryList.clear()
            categoryList.addAll(categories)
        }
    }

    /** Reset is offered exactly while the look is not the default one. */
    fun setResetEnabled(enabled: Boolean) {
        isDefault = !enabled
    }

    /**
     * Snapshot state list, so Compose readers see replacements. The built-in set has four unlocked
     * categories of five looks each. In each category, only the first look, the default at index
     * 0, sets previewFilterId.
     */
    val categoryList = mutableStateListOf(
        FilmLookCategory(
            name = "ADAMANT", looks = listOf(
                FilmLook(name = "Adamant", previewResourceId = R.drawable.filter_adamant, previewFilterId = R.string.filter_adamant),
                FilmLook(name = "Atlas", previewResourceId = R.drawable.filter_atlas),
                FilmLook(name = "Fitz", previewResourceId = R.drawable.filter_fitz),
                FilmLook(name = "Steam", previewResourceId = R.drawable.filter_steam),
                FilmLook(name = "Miami", previewResourceId = R.drawable.filter_miami)
            ), isUnlocked = true
        ),
        FilmLookCategory(
            name = "NOVUS", looks = listOf(
                FilmLook(name = "Novus", previewResourceId = R.drawable.filter_novus, previewFilterId = R.string.filter_novus),
                FilmLook(name = "Dreams", previewResourceId = R.drawable.filter_dreams),
                FilmLook(name = "Delphi", previewResourceId = R.drawable.filter_delphi),
                FilmLook(name = "Bel Air", previewResourceId = R.drawable.filter_bel_air),
                FilmLook(name = "Richmond", previewResourceId = R.drawable.filter_richmond)
            ), isUnlocked = true
        ),
        FilmLookCategory(
            name = "INFRARED", looks = listOf(
                FilmLook(name = "Infrared", previewResourceId = R.drawable.filter_infrared, previewFilterId = R.string.filter_infrared),
                FilmLook(name = "Claret", previewResourceId = R.drawable.filter_claret),
                FilmLook(name = "Empire", previewResourceId = R.drawable.filter_empire),
                FilmLook(name = "Corsica", previewResourceId = R.drawable.filter_corsica),
                FilmLook(name = "Inanna", previewResourceId = R.drawable.filter_inanna)
            ), isUnlocked = true
        ),
        FilmLookCategory(
            name = "CHARCOAL", looks = listOf(
                FilmLook(name = "Charcoal", previewResourceId = R.drawable.filter_charcoal, previewFilterId = R.string.filter_charcoal),
                FilmLook(name = "Laszlo", previewResourceId = R.drawable.filter_laszlo),
                FilmLook(name = "Puffin", previewResourceId = R.drawable.filter_puffin),
                FilmLook(name = "Vernanzo", previewResourceId = R.drawable.filter_vernanzo),
                FilmLook(name = "Pharos", previewResourceId = R.drawable.filter_pharos)
            ), isUnlocked = true
        )
    )
}
