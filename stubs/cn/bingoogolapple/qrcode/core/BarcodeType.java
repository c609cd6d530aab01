// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): which codes a scan recognises.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every format the decoder knows. */
    ALL,
    ONLY_QR_CODE
}
