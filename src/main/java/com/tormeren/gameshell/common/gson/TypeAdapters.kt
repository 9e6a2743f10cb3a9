/*
 * Gson number adapters that send every value through one parse function; the four subclasses
 * differ only in which String-to-number converter they pass. Reading turns JSON null and an empty
 * string into the text "0" before parsing. Writing hands the value to JsonWriter unchanged, which
 * writes null as JSON null.
 */
package com.tormeren.gameshell.common.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a number, a numeric string, or an empty string or null as 0. */
open class NumberTypeAdapter<T : Number>(private val parse: (String) -> T) : TypeAdapter<T>() {

    override fun write(out: JsonWriter, value: T?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): T {
        if (reader.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it before 0 is returned.
            reader.nextNull()
            return parse("0")
        }
        // nextString also accepts a NUMBER token and returns its text, so 12 and "12" both parse
        // as 12. Text such as "x", or a single space, is not empty, so it reaches the parser and
        // throws NumberFormatException.
        return parse(reader.nextString().ifEmpty { "0" })
    }
}

class IntegerTypeAdapter : NumberTypeAdapter<Int>(String::toInt)

class LongTypeAdapter : NumberTypeAdapter<Long>(String::toLong)

class FloatTypeAdapter : NumberTypeAdapter<Float>(String::toFloat)

class DoubleTypeAdapter : NumberTypeAdapter<Double>(String::toDouble)
