package OooO.o00000O

object OooOO0O_2 {
    /** The last digit, which decides the bidding parity; throws when there is none. */
    fun OoooooO(digits: String): Char = digits.last()
}
