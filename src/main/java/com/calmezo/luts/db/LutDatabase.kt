/*
 * Abstract database type, extending onPlayerError, that exposes a LutDao through lutDao().
 */
package com.calmezo.luts.db

import o.LutDao
import o.onPlayerError

abstract class LutDatabase : onPlayerError() {
    companion object

    abstract fun lutDao(): LutDao
}
