package com.calmezo.remote.ui.main.viewmodels

/** androidx.lifecycle.Observer under another name. */
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
