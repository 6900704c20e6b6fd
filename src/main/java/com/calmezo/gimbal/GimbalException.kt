package com.calmezo.gimbal

/** A gimbal that cannot be set up or used, such as a released or unsupported one. */
class GimbalException(message: String) : Exception(message)
