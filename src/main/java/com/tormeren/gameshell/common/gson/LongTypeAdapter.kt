package com.tormeren.gameshell.common.gson

class LongTypeAdapter : NumberTypeAdapter<Long>(String::toLong)
