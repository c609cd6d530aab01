package com.tallafen.app.core.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import me.hgj.jetpackmvvm.base.appContext

/**
 * 应用签名
 */
object ApplySigningUtils {

    /**
     * MD5 of the signing certificate of the installed package [packageName] as 32 lowercase hex
     * digits; "" when the package or its certificate cannot be read.
     */
    fun getRawSignatureStr(packageName: String): String? {
        val signatures = getSignatures(packageName)
        if (signatures.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** The package's certificates; after a key rotation the original one comes first. */
    private fun getSignatures(packageName: String): Array<Signature>? = try {
        val packageManager = appContext.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            when {
                signingInfo == null -> null
                signingInfo.hasMultipleSigners() -> signingInfo.apkContentsSigners
                else -> signingInfo.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
