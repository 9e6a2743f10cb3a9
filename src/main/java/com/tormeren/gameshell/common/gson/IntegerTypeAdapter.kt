package com.tormeren.gameshell.common.gson

class IntegerTypeAdapter : NumberTypeAdapter<Int>(String::toInt)
