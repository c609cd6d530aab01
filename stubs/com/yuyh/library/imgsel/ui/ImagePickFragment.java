// Stand-in for ImageSelector (com.yuyh.library.imgsel): the invisible fragment behind ISNav.toListActivity. It
// starts Android's image picker (ACTION_GET_CONTENT image/*, with the camera offered when the config asks),
// copies the chosen images into the app's cache as files (centre-cropped when the config asks) and hands their
// paths to the caller's onActivityResult under "result", then removes itself.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the library's own in-app gallery grid and camera screens with the system picker, run
 * from a headless fragment added to the caller's fragment manager. The chosen paths still reach
 * the caller's onActivityResult under "result", as they would from the library's screen.
 */
public final class ImagePickFragment extends Fragment {
    private static final String TAG = "ImagePickFragment";
    private ActivityResultLauncher<Intent> launcher;

    public static void start(FragmentManager manager, ISListConfig config, int requestCode) {
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putBoolean("multiSelect", config.multiSelect);
        args.putInt("maxNum", config.maxNum);
        args.putBoolean("needCamera", config.needCamera);
        args.putBoolean("needCrop", config.needCrop);
        args.putIntArray("crop", new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY});
        args.putString("title", config.title);
        ImagePickFragment fragment = new ImagePickFragment();
        fragment.setArguments(args);
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        if (savedInstanceState == null) {
            launchPicker();
        }
    }

    private void launchPicker() {
        Bundle args = requireArguments();
        boolean single = !args.getBoolean("multiSelect") || args.getInt("maxNum") <= 1 || args.getBoolean("needCrop");
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        Intent fallback = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        for (Intent intent : new Intent[]{withCamera(pick), withCamera(fallback)}) {
            try {
                launcher.launch(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "no app for " + intent.getAction());
            }
        }
        deliver(new ArrayList<>());
    }

    private Intent withCamera(Intent pick) {
        Bundle args = requireArguments();
        if (!args.getBoolean("needCamera")) {
            return pick;
        }
        // The title here only names this chooser, which is shown only when the camera is offered;
        // in the library it heads the picker screen in every case.
        Intent chooser = Intent.createChooser(pick, args.getString("title"));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooser;
    }

    private void onPicked(ActivityResult result) {
        ArrayList<String> paths = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Bundle args = requireArguments();
            int max = args.getBoolean("multiSelect") && !args.getBoolean("needCrop") ? Math.max(1, args.getInt("maxNum")) : 1;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The system picker does not stop at maxNum as the library's grid does, so extra
                // picks are dropped here in the order returned. For example, a cap of 3 with 5
                // chosen keeps the first 3.
                if (paths.size() >= max) {
                    break;
                }
                String path = toFile(uri, paths.size());
                if (path != null) {
                    paths.add(path);
                }
            }
            // a camera shot without a file comes back as a small bitmap
            Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
            // Only this thumbnail bitmap is kept, so a camera shot comes back small, unlike the
            // library's camera, which saves the full photo to a file.
            if (paths.isEmpty() && shot instanceof Bitmap) {
                String path = save(crop((Bitmap) shot), 0);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        deliver(paths);
    }

    /** The chosen image as a file path: a file Uri as it is, anything else copied (or cropped) into the cache. */
    private String toFile(Uri uri, int index) {
        Context context = requireContext();
        try {
            if (requireArguments().getBoolean("needCrop")) {
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                return bitmap == null ? null : save(crop(bitmap), index);
            }
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            File file = newFile(index, extension == null ? "jpg" : extension);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    /** Centre crop to the configured aspect and scale to the configured size, when the config asks for a crop. */
    private Bitmap crop(Bitmap source) {
        Bundle args = requireArguments();
        int[] size = args.getIntArray("crop");
        if (!args.getBoolean("needCrop") || size == null) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (size[0] > 0 && size[1] > 0) {
            if ((long) width * size[1] > (long) height * size[0]) {
                cropWidth = (int) ((long) height * size[0] / size[1]);
            } else {
                cropHeight = (int) ((long) width * size[1] / size[0]);
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        return size[2] > 0 && size[3] > 0 ? Bitmap.createScaledBitmap(cut, size[2], size[3], true) : cut;
    }

    private String save(Bitmap bitmap, int index) {
        boolean png = requireArguments().getBoolean("needCrop");
        try {
            File file = newFile(index, png ? "png" : "jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "cannot save the image", e);
            return null;
        }
    }

    private File newFile(int index, String extension) throws IOException {
        File dir = new File(requireContext().getCacheDir(), "imgsel");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, "img_" + System.currentTimeMillis() + "_" + index + "." + extension);
    }

    /** Answers the caller like the selector's own screen: RESULT_OK with the paths, or RESULT_CANCELED. */
    @SuppressWarnings("deprecation")
    private void deliver(ArrayList<String> paths) {
        int requestCode = requireArguments().getInt("requestCode");
        int resultCode = paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Intent data = null;
        if (!paths.isEmpty()) {
            data = new Intent().putStringArrayListExtra(ISNav.INTENT_RESULT, paths);
        }
        Fragment parent = getParentFragment();
        Activity activity = getActivity();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (parent != null) {
            parent.onActivityResult(requestCode, resultCode, data);
        } else if (activity != null) {
            try {
                // Activity.onActivityResult is protected; this calls the caller's override
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot hand the picked images to " + activity, e);
            }
        }
    }
}
