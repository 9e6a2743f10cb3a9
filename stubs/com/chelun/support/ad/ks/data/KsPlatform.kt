// Plain stand-in for an ad platform.
package com.chelun.support.ad.ks.data

class KsPlatform
