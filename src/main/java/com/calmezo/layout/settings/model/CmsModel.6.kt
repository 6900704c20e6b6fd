package com.calmezo.layout.settings.model

import androidx.lifecycle.ViewModel as BaseModel
import core.StringResource

open class CmsModel : BaseModel() {

    /** Message types of this model; each passes its title resource id to the base class. */
    sealed class Message(titleRes: Int) {
        /**
         * Built once per instance from the resource id each subclass passes up.
         */
        val title: StringResource = StringResource(titleRes)

        class DetailMessage(private val detail: String) : Message(2132018611) {
            fun label(): String = detail

        }

        class SummaryMessage(private val summary: String) : Message(2132018458) {
            fun label(): String = summary

        }

        class TextMessage(private val message: String) : Message(2132018340) {
            fun label(): String = message

        }

        class RailMessage(private val railId: String) : Message(2132018388) {
            fun label(): String = railId
        }

        /**
         * Both codes are only defaults; a caller may pass other values.
         */
        class TypedCodeMessage(val code: Int = 2132018472, val typeCode: Int = 2132017601) : Message(2132017677)
        /**
         * Shares its title resource with CodeMessage, so the title alone cannot tell these two
         * apart.
         */
        class ErrorCodeMessage(val errorCode: Int = 2132017477) : Message(2132017919)
        class CodeMessage(val code: Int = 2132018674) : Message(2132017919)
    }
}
