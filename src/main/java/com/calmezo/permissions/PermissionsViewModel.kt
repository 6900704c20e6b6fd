/*
 * Keeps a permission list as observable UI state: initializePermissions seeds it, and
 * onCheckedChange swaps one entry for a copy with the new checked flag, emitting a fresh list that
 * collectors of permissionsState receive.
 */
package com.calmezo.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PermissionsViewModel : ViewModel() {
    private val _permissionsState: MutableStateFlow<List<Permission>> =
        MutableStateFlow(emptyList())

    val permissionsState: StateFlow<List<Permission>> = _permissionsState.asStateFlow()

    fun initializePermissions(permissions: List<Permission>) {
        // Only the first non-empty list is taken; later calls keep the current state.
        if (_permissionsState.value.isEmpty()) {
            viewModelScope.launch {
                _permissionsState.emit(permissions)
            }
        }
    }

    fun onCheckedChange(permission: Permission, isChecked: Boolean) {
        viewModelScope.launch {
            val permissionsCopy = _permissionsState.value.toMutableList()
            // indexOf matches by equals, so the given permission must equal an entry of the
            // current list.
            val permChangedIndex = permissionsCopy.indexOf(permission)
            permissionsCopy[permChangedIndex] = permission.copy(isChecked = isChecked)
            // A new list with a changed entry is unequal to the old one, so StateFlow delivers it
            // instead of conflating it away.
            _permissionsState.emit(permissionsCopy)
        }
    }
}
