/*
 * Exposes a factory for getContentPosition holders typed to Boolean.
 */
package com.calmezo.activity

import o.getContentPosition

/**
 * Each call constructs a new, unshared instance.
 */
val CropSourceDestination: () -> getContentPosition<Boolean> =
  { getContentPosition<Boolean>() }
