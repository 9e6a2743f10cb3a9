// Plain stand-in: an ad platform.
package com.chelun.support.ad.baidu

class BaiduPlatform
