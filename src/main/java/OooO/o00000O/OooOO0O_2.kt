package OooO.o00000O

object OooOO0O_2 {
    fun OoooooO(digits: String): Char = digits.last()
}
