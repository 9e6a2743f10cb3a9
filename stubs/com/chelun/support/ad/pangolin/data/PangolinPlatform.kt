// Plain stand-in for an ad platform.
package com.chelun.support.ad.pangolin.data

class PangolinPlatform
