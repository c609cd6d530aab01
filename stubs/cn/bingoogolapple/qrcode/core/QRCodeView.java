// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the scanner view. There is no camera here (a camera is a
// device): it shows the scan frame on black; decoding a picture file is real (see ZXingView).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** The decoded text, or null when no code was found. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int MAX_DECODE_SIDE = 1600;

    private final ScanBoxView scanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<DecodeHintType, Object> hintMap;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public ScanBoxView getScanBoxView() { return scanBoxView; }

    /** No camera can be opened here, so the delegate is told the camera could not be opened. */
    public void startCamera() {
        if (delegate != null) delegate.onScanQRCodeOpenCameraError();
    }

    public void stopCamera() {
        scanBoxView.setVisibility(View.GONE);
    }

    /** Shows the scan frame; with no camera no preview frames arrive to be recognised. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    /** The frame drawn is always the square QR code frame. */
    public void changeToScanQRCodeStyle() {
        scanBoxView.invalidate();
    }

    /** Limits recognition to the given type; hints (may be null) are passed on to the decoder. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        barcodeType = type == null ? BarcodeType.ALL : type;
        hintMap = hints;
    }

    /** Decodes the picture file off the main thread and reports the text (or null) to the delegate on the main thread. */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = null;
            Bitmap bitmap = loadBitmap(picturePath);
            if (bitmap != null) {
                result = processBitmap(bitmap);
                bitmap.recycle();
            }
            String text = result;
            mainHandler.post(() -> {
                if (delegate != null) delegate.onScanQRCodeSuccess(text);
            });
        }, "qrcode-decode").start();
    }

    private static Bitmap loadBitmap(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** The decoded text of a code in the bitmap, or null. */
    protected abstract String processBitmap(Bitmap bitmap);

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
