// Plain stand-in for an ad platform of the ad SDK, not rebuilt.
package com.chelun.support.ad.baidu

class BaiduPlatform
