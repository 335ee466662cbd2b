/*
 * Lets the user pick a new cover image for the Record passed in under "key_record", and returns
 * the updated record under the same key with RESULT_OK. Thumbnails are shown in a three-column
 * grid whose first cell starts a camera capture. Two worker threads fill pathList or uriList and
 * albumDrawables and report to a main-thread Handler: message 3 starts the thumbnail thread,
 * message 1 fills one grid cell, and message 2 hands the whole list to the adapter. A captured
 * photo is copied into coverPath and cropped through CropContract and CropActivity.
 * applyCroppedImage then writes the crop over the record's cover file.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import app.helpers.CollectionFileUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.dispatch.ActionDispatcher;
import app.ads.bridge.BannerTask;

import com.applovin.exoplayer2.callbacks.o000O_2;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dranorix.activity.MultiActionClickListener;
import com.github.dranorix.activity.PlayerClickListener;
import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.AlbumAdapter;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public class AlbumActivity extends BaseActivity {
   public AlbumAdapter albumAdapter;
   public View hintView;
   public RecyclerView recyclerView;
   /**
    * Started by loadAlbumImages, then interrupted and cleared in onDestroy.
    */
   public Thread scanThread;
   /**
    * Temporary file in the cover directory that holds a captured photo before it is cropped.
    */
   public String coverPath;
   public Record record;
   /**
    * MediaStore row the camera writes into. It is saved across recreation so that onActivityResult
    * can still copy or delete it.
    */
   public Uri captureUri;
   /**
    * Shared by the adapter and the thumbnail thread. Slot 0 is the camera cell, and slot n+1 holds
    * the thumbnail for entry n of pathList or uriList.
    */
   public ArrayList albumDrawables = new ArrayList<>();
   /**
    * Image file paths to thumbnail. When this list is empty, uriList is used instead on API 29 and
    * up.
    */
   public ArrayList<String> pathList = new ArrayList<>();
   /**
    * Created in initData on the thread that runs it, and receives the what codes 1, 2 and 3 from
    * the worker threads.
    */
   public Handler handler;
   /**
    * Built by loadAlbumImages but not started there; only message 3 on the handler starts it.
    */
   public Thread thumbnailThread;
   public static final int default_index = 0;
   public ArrayList<Uri> uriList = new ArrayList<>();
   /**
    * Launches CropActivity with a CropBean and receives the cropped file path back.
    */
   public ActivityResultLauncher<CropBean> cropLauncher;

   public AlbumActivity() {
      this.registerForActivityResult(new CropImageContract(), new ActivityResultCallback() {
         @Override
         public final void onActivityResult(Object result) {
            try {
               CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
               String coverUrl = null;
               String path;
               // A non-null error ends the activity with no result set, leaving the caller's
               // record unchanged.
               if (cropResult.getError() == null) {
                  Context context = AlbumActivity.this;
                  Intrinsics.checkNotNullParameter(context, "context");
                  Uri uri = cropResult.getUriContent();
                  if (uri != null) {
                     String uriPath = uri.getPath();
                     boolean isFilePath = uriPath != null && StringsKt.startsWith(uriPath, "file://", false);
                     if (isFilePath) {
                        path = uri.getPath();
                        Intrinsics.checkNotNull(path);
                     } else {
                        String extension;
                        // For content URIs the extension comes from the resolver's MIME type, and
                        // otherwise from the file name in the path. It falls back to an empty
                        // string, which gives the name "temp_file_.".
                        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                           String mimeType = context.getContentResolver().getType(uri);
                           extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        } else {
                           String filePath = uri.getPath();
                           if (filePath != null) {
                              String fileUrl = Uri.fromFile(new File(filePath)).toString();
                              extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                           } else {
                              extension = null;
                           }
                        }

                        if (extension == null) {
                           extension = "";
                        }

                        (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
                        // The name is fixed per extension, so each crop with a png extension, for
                        // example, overwrites the same cache file temp_file_.png.
                        StringBuilder nameBuilder = new StringBuilder("temp_file_.");
                        nameBuilder.append(extension);
                        String fileName = nameBuilder.toString();
                        File file = new File(context.getCacheDir(), fileName);
                        file.createNewFile();
                        FileOutputStream outputStream = null;
                        InputStream inputStream = null;

                        // Copies the cropped content into the cache file
                        try {
                           outputStream = new FileOutputStream(file);
                           inputStream = context.getContentResolver().openInputStream(uri);
                           if (inputStream != null) {
                              byte[] buffer = new byte[8192];

                              while (true) {
                                 int read = inputStream.read(buffer);
                                 // A zero or negative read count ends the copy. A null stream
                                 // leaves the cache file empty.
                                 if (read <= 0) {
                                    break;
                                 }

                                 outputStream.write(buffer, 0, read);
                              }
                           }

                           outputStream.flush();
                        } catch (Exception e) {
                           e.printStackTrace();
                        } finally {
                           if (inputStream != null) {
                              inputStream.close();
                           }

                           if (outputStream != null) {
                              outputStream.close();
                           }
                        }

                        path = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getFileFromContentUri(co\u2026xt, uri, uniqueName).path");
                     }

                     coverUrl = path;
                  }

                  // When the result has no URI, the cover URL is set to null.
                  AlbumActivity.this.record.setCoverUrl(coverUrl);
                  Intent intent = new Intent();
                  intent.putExtra("key_record", AlbumActivity.this.record);
                  // -1 is RESULT_OK; the caller reads the record back from "key_record".
                  AlbumActivity.this.setResult(-1, intent);
                  AlbumActivity.this.finish();
               } else {
                  AlbumActivity.this.finish();
               }
            } catch (Throwable thrown) {
               // Checked exceptions such as an IOException from createNewFile are rethrown
               // unchanged through the generic cast below, without being wrapped.
               throw rethrow(thrown);
            }
         }

         // Rethrows a checked exception without declaring it
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      // CropContract yields the cropped file's path, or null when the crop screen was cancelled.
      this.cropLauncher = this.registerForActivityResult(new CropContract(), (String path) -> applyCroppedImage(this, path));
   }

   /**
    * Copies the cropped file at path onto the record's cover file, deletes the cropped file, and
    * finishes with the updated record. A null or empty path means the crop was cancelled, and then
    * the activity stays open and nothing changes.
    */
   public static void applyCroppedImage(AlbumActivity activity, String path) {
      if (!TextUtils.isEmpty(path)) {
         String coverUrl;
         // A record still on the default cover gets a new file named after its id, for example id
         // 7 becomes <coverDir>/7.png. Otherwise its current cover file is overwritten in place.
         if (activity.record.useDefaultCover()) {
            coverUrl = CollectionFileUtils.getCoverDir(activity) + File.separator + activity.record.getId() + ".png";
         } else {
            coverUrl = activity.record.getCoverUrl();
         }

         try {
            InputStream inputStream = new FileInputStream(path);
            File coverFile = new File(coverUrl);
            // Deleting first makes createNewFile produce a fresh empty file rather than return
            // false.
            if (coverFile.exists()) {
               coverFile.delete();
            }

            coverFile.createNewFile();
            FileOutputStream outputStream = null;
            // Below API 30 the whole file is read into memory and written only if non-empty, so an
            // empty source leaves an empty cover file. From API 30 on, android.os.FileUtils.copy
            // streams it directly.
            if (Build.VERSION.SDK_INT < 30) {
               ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
               byte[] buffer = new byte[10240];

               while (true) {
                  int read = inputStream.read(buffer);
                  if (read == -1) {
                     bufferStream.close();
                     byte[] bytes = bufferStream.toByteArray();
                     if (bytes.length > 0) {
                        outputStream = new FileOutputStream(coverFile);
                        outputStream.write(bytes);
                     }
                     break;
                  }

                  bufferStream.write(buffer, 0, read);
               }
            } else {
               outputStream = new FileOutputStream(coverFile);
               FileUtils.copy(inputStream, outputStream);
            }

            if (outputStream != null) {
               outputStream.close();
            }

            inputStream.close();
            File sourceFile = new File(path);
            if (sourceFile.exists()) {
               sourceFile.delete();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

         activity.record.setCoverUrl(coverUrl);
         Intent intent = new Intent();
         intent.putExtra("key_record", activity.record);
         activity.setResult(-1, intent);
         activity.finish();
      }
   }

   /**
    * Replaces the file at path with the content behind uri. When deleteSource is true, it then
    * deletes the uri's row through the content resolver. If the stream is null it returns at once,
    * leaving both the file and the row untouched; IOExceptions are printed and swallowed.
    */
   public final void copyUriToFile(Uri uri, String path, boolean deleteSource) {
      try {
         InputStream inputStream = this.getContentResolver().openInputStream(uri);
         if (inputStream == null) {
            return;
         }

         File file = new File(path);
         if (file.exists()) {
            file.delete();
         }

         file.createNewFile();
         FileOutputStream outputStream;
         // Same copying rule as applyCroppedImage: data is buffered below API 30, and an empty
         // stream leaves an empty file with no output stream opened.
         if (Build.VERSION.SDK_INT < 30) {
            // Buffers the whole stream and writes the file only when there is data
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[10240];

            while (true) {
               int read = inputStream.read(buffer);
               if (read == -1) {
                  bufferStream.close();
                  byte[] bytes = bufferStream.toByteArray();
                  if (bytes.length > 0) {
                     outputStream = new FileOutputStream(file);
                     outputStream.write(bytes);
                     break;
                  }
                  outputStream = null;
                  break;
               }

               bufferStream.write(buffer, 0, read);
            }
         } else {
            outputStream = new FileOutputStream(file);
            FileUtils.copy(inputStream, outputStream);
         }

         if (outputStream != null) {
            outputStream.close();
         }

         inputStream.close();
         // Deletion runs only after a copy with no exception, so a failed copy keeps the
         // MediaStore row.
         if (deleteSource) {
            this.getContentResolver().delete(uri, null, null);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Clears both lists and starts a scan thread that depends on the API level. It also builds the
    * thumbnail thread, which the handler starts on message 3; calling this again replaces both
    * thread references.
    */
   public final void loadAlbumImages() {
      this.pathList.clear();
      this.albumDrawables.clear();
      if (Build.VERSION.SDK_INT < 29) {
         this.scanThread = new Thread(new BannerTask(this, 2));
      } else {
         this.scanThread = new Thread(new o000O_2(this, 5));
      }

      Thread thread = this.scanThread;
      if (thread != null) {
         thread.start();
      }

      this.thumbnailThread = new Thread(new Runnable() {
         @Override
         public final void run() {
            // The first slot belongs to the camera item
            AlbumActivity.this.albumDrawables.add(null);
            // The size here only picks the branch; the loop reads the size again on every pass.
            int size = AlbumActivity.this.pathList.size();
            int index = 0;
            if (size > 0) {
               for (int position = 0; position < AlbumActivity.this.pathList.size(); ++position) {
                  File file = new File((String) AlbumActivity.this.pathList.get(position));
                  Bitmap bitmap;

                  try {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     // The image is decoded at full size, re-encoded as JPEG at quality 100, and
                     // decoded again with a sample size. A file that fails to decode gives a null
                     // bitmap, which throws here, is caught, and its slot is skipped.
                     Bitmap original = BitmapFactory.decodeStream(new FileInputStream(file));
                     ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                     original.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                     byte[] bytes = outputStream.toByteArray();
                     int width = original.getWidth();
                     int height = original.getHeight();
                     if (width != 0 && height != 0) {
                        // For example, a 1024x768 image gives min(4, 3) = 3. An image under 256
                        // pixels on either side gives 0, which BitmapFactory treats as 1.
                        options.inSampleSize = Math.min(width / 256, height / 256);
                     } else {
                        options.inSampleSize = 4;
                     }

                     bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                  } catch (Exception e) {
                     e.printStackTrace();
                     bitmap = null;
                  }

                  if (bitmap != null) {
                     int drawableCount = AlbumActivity.this.albumDrawables.size();
                     int slot = position + 1;
                     // A slot is written only if albumDrawables already reaches that index;
                     // otherwise the thumbnail is dropped and no message is sent.
                     if (drawableCount > slot) {
                        AlbumActivity.this.albumDrawables.set(slot, new BitmapDrawable(AlbumActivity.this.getResources(), bitmap));
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = slot;
                        AlbumActivity.this.handler.sendMessage(message);
                     }
                  }
               }
            } else if (AlbumActivity.this.uriList.size() > 0 && Build.VERSION.SDK_INT >= 29) {
               for (; index < AlbumActivity.this.uriList.size(); ++index) {
                  try {
                     // The thumbnail is scaled to fit within 200 by 200 pixels. An IOException
                     // skips just this entry.
                     Bitmap bitmap = AlbumActivity.this.getContentResolver().loadThumbnail((Uri) AlbumActivity.this.uriList.get(index), new Size(200, 200), null);
                     if (bitmap != null) {
                        int drawableCount = AlbumActivity.this.albumDrawables.size();
                        int slot = index + 1;
                        if (drawableCount > slot) {
                           AlbumActivity.this.albumDrawables.set(slot, new BitmapDrawable(AlbumActivity.this.getResources(), bitmap));
                           Message message = new Message();
                           message.what = 1;
                           message.arg1 = slot;
                           AlbumActivity.this.handler.sendMessage(message);
                        }
                     }
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }

            // Sent after every branch, including when both lists are empty, so the adapter always
            // receives the final list.
            AlbumActivity.this.handler.sendEmptyMessage(2);
         }
      });
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_album;
   }

   @Override
   public final void initData() {
      // The record must be present, because the crop and capture paths call its methods without a
      // null check.
      this.record = (Record) this.getIntent().getSerializableExtra("key_record");
      // Path of the temporary capture file, tempCover.png in the cover directory, which is reused
      // on each capture.
      this.coverPath = androidx.concurrent.futures.StringAppender.OooO00o(new StringBuilder().append(CollectionFileUtils.getCoverDir(this)), File.separator, "tempCover.png");
      this.findViewById(R.id.album_back).setOnClickListener(new PlayerClickListener(this, 3));
      this.hintView = this.findViewById(R.id.tv_confirm);
      this.hintView.setOnClickListener(new MultiActionClickListener(this, 2));
      // The confirm view stays hidden until something else shows it.
      this.hintView.setVisibility(View.GONE);
      this.recyclerView = (RecyclerView) this.findViewById(R.id.rv);
      this.albumAdapter = new AlbumAdapter(this.albumDrawables);
      this.albumAdapter.onItemSelectListener = new ActionDispatcher(this, 2);
      this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
      int screenWidth = ScreenUtils.getScreenWidth(this);
      int padding = ScreenUtils.dp2px(this, 64.0F);
      AlbumAdapter adapter = this.albumAdapter;
      // Cell width is the screen width less 64dp, split three ways. For example, 1080 px with 64dp
      // = 192 px gives (1080 - 192) / 3 = 296.
      adapter.columnSize = (screenWidth - padding) / 3;
      adapter.onItemClickListener = new Action0() {
         @Override
         public void call() {
            AlbumActivity activity = AlbumActivity.this;
            int permission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // 0 is PERMISSION_GRANTED. From API 29 on the write permission is not checked before
            // inserting into MediaStore.
            if (Build.VERSION.SDK_INT >= 29 || permission == 0) {
               File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), System.currentTimeMillis() + ".jpg");
               ContentValues values = new ContentValues();
               // The row is inserted first so that the camera gets a content URI to write the
               // photo into, under Pictures with a millisecond-timestamp name.
               values.put("_data", file.getAbsolutePath());
               values.put("_display_name", file.getName());
               values.put("mime_type", "image/jpeg");
               activity.captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
               Intent intent = new Intent();
               intent.setAction("android.media.action.IMAGE_CAPTURE");
               intent.putExtra("output", activity.captureUri);
               // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION for the camera app.
               intent.addFlags(1);
               activity.startActivityForResult(intent, 1001);
            } else {
               // Request code 2 is answered in onRequestPermissionsResult, which repeats these
               // capture steps once access is granted.
               ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
            }

         }
      };
      this.recyclerView.setAdapter(adapter);
      this.recyclerView.setItemAnimator(null);
      // The handler is created before loadAlbumImages starts the scan thread, which sends to it.
      this.handler = new Handler(new Handler.Callback() {
         @Override
         public final boolean handleMessage(@NonNull Message message) {
            int what = message.what;
            // Message 3 is the only place the thumbnail thread is started.
            if (what == 3) {
               Thread thread = AlbumActivity.this.thumbnailThread;
               if (thread != null) {
                  thread.start();
               }
            } else {
               AlbumActivity activity = AlbumActivity.this;
               BaseQuickAdapter adapter = activity.albumAdapter;
               // Message 1 swaps the placeholder for the loaded thumbnail only when both tagged
               // views are currently attached to the list.
               if (adapter != null && what == 1) {
                  int position = message.arg1;
                  RecyclerView list = activity.recyclerView;
                  if (list != null) {
                     // Loaded images are tagged with their position, placeholders with its negative
                     ImageView imageView = (ImageView) list.findViewWithTag(position);
                     ImageView placeholderView = (ImageView) activity.recyclerView.findViewWithTag(position * -1);
                     if (imageView != null && placeholderView != null) {
                        imageView.setBackground((Drawable) activity.albumDrawables.get(position));
                        placeholderView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                     }
                  }
               } else if (adapter != null && what == 2) {
                  // Message 2 resets the adapter to the full albumDrawables list.
                  adapter.setList(activity.albumDrawables);
               }
            }

            // Returning false lets the handler's own handleMessage run too.
            return false;
         }
      });
      int readPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
      // API 33 and up use READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE. Both are
      // requested with code 1, which starts loading once granted.
      if (Build.VERSION.SDK_INT >= 33) {
         if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1);
         } else {
            this.loadAlbumImages();
         }
      } else if (readPermission != 0) {
         ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
      } else {
         this.loadAlbumImages();
      }
   }

   @Override
   public final void initStatusBar() {
      StatusBarUtils.setStatusBarStyle(this, Color.parseColor("#10131E"), false);
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      super.onSaveInstanceState(outState);
      // Camera apps can cause this activity to be recreated, so the capture URI must outlive the
      // instance for onActivityResult.
      outState.putParcelable("captureUri", this.captureUri);
   }

   @Override
   public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      this.captureUri = savedInstanceState.getParcelable("captureUri");
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1001 is the camera capture request started from the first grid cell or after permission
      // code 2.
      if (requestCode == 1001) {
         if (resultCode == -1) {
            // The photo is copied into coverPath and its MediaStore row deleted before cropping,
            // so the crop screen works only on the private copy.
            this.copyUriToFile(this.captureUri, this.coverPath, true);
            this.cropLauncher.launch(new CropBean(this.coverPath, this.record.getName()));
         } else {
            // A cancelled or failed capture removes the MediaStore row that was inserted for it.
            this.getContentResolver().delete(this.captureUri, (String) null, (String[]) null);
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Both worker threads are interrupted and their references dropped, and the path list is
      // emptied.
      Thread thread = this.thumbnailThread;
      if (thread != null) {
         thread.interrupt();
         this.thumbnailThread = null;
      }

      thread = this.scanThread;
      if (thread != null) {
         thread.interrupt();
         this.scanThread = null;
      }

      ArrayList paths = this.pathList;
      if (paths != null) {
         paths.clear();
      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Code 1 is the image read permission and starts loading. Code 2 is the write permission for
      // the camera and repeats the capture steps. A denial or an empty result does nothing.
      if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
         this.loadAlbumImages();
      } else if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
         File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), System.currentTimeMillis() + ".jpg");
         ContentValues values = new ContentValues();
         values.put("_data", file.getAbsolutePath());
         values.put("_display_name", file.getName());
         values.put("mime_type", "image/jpeg");
         this.captureUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         Intent intent = new Intent();
         intent.setAction("android.media.action.IMAGE_CAPTURE");
         intent.putExtra("output", this.captureUri);
         intent.addFlags(1);
         this.startActivityForResult(intent, 1001);
      }

   }
}
