package com.calmezo.remote.ui.main.viewmodels

// Pull point A is driven inversely to the incoming slider value.
internal val RemoteFocusQamViewModel.lowStrengthVibeCheck:
        suspend (Float) -> Unit
    get() =
        { valueRaw ->
            pullPointA = 1f - valueRaw
        }
