package com.calmezo.sync.db

/** A row of the table `config`: one setting (key and value) of the preset with the id presetId. */
class Config(
    var presetId: String? = null,
    var key: String? = null,
    var value: String? = null,
)
