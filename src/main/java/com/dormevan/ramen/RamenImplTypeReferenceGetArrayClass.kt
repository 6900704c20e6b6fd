/*
 * Declares a class implementing getOuterActionMenuPresenter that adds no members of its own.
 */
package com.dormevan.ramen

import o.getOuterActionMenuPresenter

class RamenImplTypeReferenceGetArrayClass internal constructor() : getOuterActionMenuPresenter
