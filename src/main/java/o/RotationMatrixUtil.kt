/*
 * Builds a selectable option list from the renderer and draws it through OptionList.render inside
 * a restartable composer group. Each option's value becomes a label, paired by index with a title
 * string, and the current raw type's label picks the selected index. The item handler is kept in a
 * composer slot and rebuilt only when selectAtPosition changes. If the composer returns a restart
 * scope, the scope re-invokes this function with the next composer.
 */
package o

fun OptionSelector(renderer: SceneRenderer, setPosition: (Option) -> Unit, selectAtPosition: () -> Unit, composer: getColor, i: Int) {
    val restartComposer: getColor = composer.ServiceStartNotAllowedException(-451401095)
    val options: List<Option> = renderer.getOptions()
    val labelCount = options.size
    val labelList = ArrayList<String>(labelCount)
    for (index in 0 until labelCount) {
        labelList.add(options[index].value())
    }
    val multiplePlaylistData: List<String> = labelList
    restartComposer.SuppressLint(-341175307)
    val itemCount = options.size
    val cameraParams = ArrayList<OptionItem>(itemCount)
    for (index in 0 until itemCount) {
        // The label and title share index, so each OptionItem pairs options[index]'s value with
        // its own title.
        val name: String = setSamplerTexId.ServiceStartNotAllowedException(SceneRenderer.titleResOf(options[index]), restartComposer)
        cameraParams.add(OptionItem(multiplePlaylistData[index], name))
    }
    val setImage: List<OptionItem> = cameraParams
    restartComposer.createSpecializedTypeReference()
    // indexOf gives -1 when the current label matches no option, and render receives that -1
    // unchanged.
    val indexOfCurrentPlaylistInDefaultSortedJson: Int = multiplePlaylistData.indexOf(renderer.getRawType().label())
    val set: (Int) -> Unit = { index ->
        setPosition(options[index])
        Unit
    }
    // Remembered item handler, recreated when selectAtPosition changes
    restartComposer.SuppressLint(1157296644)
    val dismissChanged: Boolean = restartComposer.SuppressLint(selectAtPosition)
    var selector: Any? = restartComposer.RemoteActionCompatParcelizer()
    // The handler is rebuilt when the key changed or the slot still holds the sentinel; otherwise
    // the cached lambda is reused.
    if (dismissChanged || selector === getColor.value.SuppressLint) {
        selector = { _: OptionItem ->
            selectAtPosition()
            Unit
        }
        restartComposer.ServiceStartNotAllowedException(selector)
    }
    restartComposer.createSpecializedTypeReference()
    OptionList.render(setImage, indexOfCurrentPlaylistInDefaultSortedJson, set, selector as (OptionItem) -> Unit, restartComposer, 8)
    val scope = restartComposer.getArrayClass()
    if (scope != null) {
        scope.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
            // Recomputes the changed flags for the restarted call
            val flags = i or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // For i = 0, flags is 1, both masked parts are 0, and updated stays 1.
            val updated = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            OptionSelector(renderer, setPosition, selectAtPosition, nextComposer, updated)
            Unit
        }
    }
}
