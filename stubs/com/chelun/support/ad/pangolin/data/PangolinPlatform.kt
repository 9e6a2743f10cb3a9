// Plain stand-in: an ad platform.
package com.chelun.support.ad.pangolin.data

class PangolinPlatform
