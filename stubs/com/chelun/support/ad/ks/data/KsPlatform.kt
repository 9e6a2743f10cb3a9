// Plain stand-in: an ad platform.
package com.chelun.support.ad.ks.data

class KsPlatform
