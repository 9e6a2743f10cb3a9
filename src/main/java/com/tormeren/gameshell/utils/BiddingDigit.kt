/*
 * Returns the string's last character; an empty string throws NoSuchElementException.
 */
package com.tormeren.gameshell.utils

object BiddingDigit {
    fun pick(digits: String): Char = digits.last()
}
