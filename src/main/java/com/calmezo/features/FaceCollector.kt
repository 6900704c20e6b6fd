/*
 * Turns each batch of camera2 Face detections into DetectedFace entries and passes them to
 * FaceTracking.dispatch. Faces scoring above 50 have their bounds scaled by a Rect from
 * FaceTracking.dispatch, then flipped or axis-swapped by screen rotation and camera orientation.
 * Nothing is kept between calls.
 */
package com.calmezo.features

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.params.Face
import com.calmezo.camera.CameraManager
import kotlinx.coroutines.flow.FlowCollector

/** 顔データを処理するコレクター */
private object FaceCollector : FlowCollector<Array<Face>> {
    override suspend fun emit(value: Array<Face>) {
        // If the Rect is empty, the batch is dropped before any division by its width or height,
        // and nothing is dispatched.
        if ((FaceTracking.dispatch(arrayOf<Any?>(), -1133030257, 1133030259, System.currentTimeMillis().toInt()) as Rect).isEmpty) return

        // 正規化に使う矩形の寸法を取得
        val sensorWidth = (FaceTracking.dispatch(arrayOf<Any?>(), -1133030257, 1133030259, System.currentTimeMillis().toInt()) as Rect).width().toFloat()
        val sensorHeight = (FaceTracking.dispatch(arrayOf<Any?>(), -1133030257, 1133030259, System.currentTimeMillis().toInt()) as Rect).height().toFloat()
        val faceRange = (FaceTracking.dispatch(arrayOf<Any?>(), -1460637721, 1460637728, System.currentTimeMillis().toInt()) as Rect).height().toFloat()

        val currentFaces = mutableListOf<FaceTracking.DetectedFace>()

        // 画面の回転とカメラの向きから座標の入れ替え・反転を決める
        var transpose = false
        var flipX = false
        var flipY = false
        // Rotation values other than 0 to 3 leave all three flags false, so coordinates pass
        // through unchanged.
        when (Screen.dispatch(arrayOf<Any?>(), 693013666, -693013624, System.currentTimeMillis().toInt()) as Int) {
            0 -> {
                transpose = true
                flipY = true
                flipX = CameraManager.isFrontFacing()
            }
            1 -> flipX = CameraManager.isFrontFacing()
            2 -> {
                transpose = true
                flipX = CameraManager.isMirrored()
            }
            3 -> {
                flipY = true
                flipX = CameraManager.isMirrored()
            }
        }

        // 信頼度が50を超える顔だけを残す
        val sortedFaces = value
            .filter { it.score > 50 }

        sortedFaces.forEach { face ->
            val bounds = face.bounds

            // Example: bounds left 500 and width 400 with a Rect width of 2000 give left 0.25 and
            // right 0.45.
            var left = bounds.left / sensorWidth
            var top = (bounds.top - (FaceTracking.dispatch(arrayOf<Any?>(), -1133030257, 1133030259, System.currentTimeMillis().toInt()) as Rect).top) / sensorHeight
            var right = bounds.width() / sensorWidth + left
            var bottom = bounds.height() / sensorHeight + top

            // Flipping mirrors about 1: top 0.2 and bottom 0.5 become 0.8 and 0.5, so their order
            // reverses.
            if (flipY) {
                top = 1f - top
                bottom = 1f - bottom
            }

            if (flipX) {
                left = 1f - left
                right = 1f - right
            }

            // When transposed, the vertical values become the x coordinates and the horizontal
            // values the y coordinates.
            currentFaces.add(
                FaceTracking.DetectedFace(
                    if (transpose) RectF(bottom, left, top, right) else RectF(left, top, right, bottom),
                    face.score
                )
            )
        }

        // 検出結果を FaceTracking に渡す
        FaceTracking.dispatch(arrayOf<Any?>(FaceTracking, currentFaces.toTypedArray()), -2136012519, 2136012519, System.currentTimeMillis().toInt())
    }
}
