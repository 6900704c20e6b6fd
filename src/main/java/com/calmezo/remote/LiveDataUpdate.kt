package com.calmezo.remote

import androidx.lifecycle.MutableLiveData

/** Publishes a value that a device message brought, from whatever thread read the message. */
internal fun <T> MutableLiveData<T>.update(value: T) = postValue(value)
