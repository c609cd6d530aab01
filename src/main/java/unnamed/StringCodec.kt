/*
 * Turns text into URL-safe Base64 of its UTF-8 bytes without line breaks, and back again. Both
 * ends must use the same flags.
 */
package unnamed

import android.util.Base64

/**
 * 地图分享二维码的载荷编码：分享时 encrypt()，扫码导入时 decrypt() 还原（两端成对使用）
 */
fun String.encrypt(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)

fun String.decrypt(): String = String(Base64.decode(this, Base64.NO_WRAP or Base64.URL_SAFE), Charsets.UTF_8)
