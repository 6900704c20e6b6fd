package common

/** What the focus pull buttons show: no pull running, or a pull towards point A or point B. */
enum class FocusPullState {
    IDLE,
    PULLING_TO_A,
    PULLING_TO_B,
}
