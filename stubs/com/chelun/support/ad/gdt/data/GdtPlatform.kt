// Plain stand-in: an ad platform.
package com.chelun.support.ad.gdt.data

class GdtPlatform
