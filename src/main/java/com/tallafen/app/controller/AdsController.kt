package com.tallafen.app.controller

/**
 * 广告控制类
 */
object AdsController
