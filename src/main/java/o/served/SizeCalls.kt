/*
 * Reads and edits packed sizes, with width high and height low, through Size's companion.
 */
package o.served

import androidx.compose.ui.geometry.Size
import o.*

fun Size.Companion.SuppressLint(packed: Long) = packed
/**
 * Keeps the width and replaces the height: a packed 100 x 50 with 80f gives 100 x 80.
 */
fun Size.Companion.SuppressLint(packed: Long, height: Float) = packFloats(unpackSize(packed).width, height)
fun Size.Companion.ForegroundServiceStartNotAllowedException(packed: Long) = unpackSize(packed).width
fun Size.Companion.TargetApi(packed: Long) = unpackSize(packed).height
fun Size.Companion.ServiceStartNotAllowedException(packed: Long) = unpackSize(packed).minDimension
