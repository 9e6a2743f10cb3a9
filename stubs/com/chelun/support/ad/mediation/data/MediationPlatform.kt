// Plain stand-in: an ad platform.
package com.chelun.support.ad.mediation.data

class MediationPlatform
