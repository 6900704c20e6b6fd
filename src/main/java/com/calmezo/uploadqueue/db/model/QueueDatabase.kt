/*
 * Abstract Room database whose only member hands out an UploadQueueDao.
 */
package com.calmezo.uploadqueue.db.model

import androidx.room.RoomDatabase as onPlayerError
import shared.UploadQueueDao

abstract class QueueDatabase : onPlayerError() {
    abstract fun uploadQueueDao(): UploadQueueDao
}
