package com.tormeren.gameshell.common.gson

class FloatTypeAdapter : NumberTypeAdapter<Float>(String::toFloat)
