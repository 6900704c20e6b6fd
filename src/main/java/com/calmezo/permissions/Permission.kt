package com.calmezo.permissions

/**
 * One entry of the permissions screen: the Android permission ids it stands for, its title, whether
 * the app cannot run without it, and whether the user has ticked it.
 */
data class Permission(
    val id: List<String>,
    val title: String,
    val isMandatory: Boolean,
    val isChecked: Boolean,
)
