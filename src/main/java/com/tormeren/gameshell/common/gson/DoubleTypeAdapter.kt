package com.tormeren.gameshell.common.gson

class DoubleTypeAdapter : NumberTypeAdapter<Double>(String::toDouble)
