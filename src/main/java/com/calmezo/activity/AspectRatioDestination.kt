/*
 * Exposes a factory for getContentPosition holders typed to convertToUri.
 */
package com.calmezo.activity

import o.convertToUri
import o.getContentPosition

/**
 * Each call constructs a new, unshared instance.
 */
val AspectRatioDestination: () -> getContentPosition<convertToUri> =
  { getContentPosition<convertToUri>() }
