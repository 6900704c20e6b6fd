/*
 * Declares three input modes: Default, UserInput and PreventUserInput.
 */
package o

enum class UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
