/*
 * Shows the image file named by the CropBean under "key_bean" in a CropImageView with a fixed
 * square rectangular frame, and wires the close and confirm views to listeners. CropContract
 * starts this screen and reads its result from the "key_path" extra.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import android.net.Uri;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.github.dranorix.activity.ActionClickListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;

import java.io.File;

import app.ads.listeners.ClickHandler;

public class CropActivity extends BaseActivity {
   public static final int default_index = 0;
   public CropImageView cropImageView;

   @Override
   public final int getLayoutId() {
      return R.layout.activity_crop;
   }

   @Override
   public final void initData() {
      // The bean must be present; its filePath is read without a null check.
      CropBean bean = (CropBean) this.getIntent().getSerializableExtra("key_bean");
      this.cropImageView = (CropImageView) this.findViewById(R.id.crop_image_view);
      CropImageView imageView = this.cropImageView;
      File file = new File(bean.filePath);
      // The file is loaded asynchronously through a file URI built from the bean's path.
      imageView.setImageUriAsync(Uri.fromFile(file));
      // Square crop frame
      CropImageView view = this.cropImageView;
      view.setAspectRatio(300, 300);
      view = this.cropImageView;
      view.setFixedAspectRatio(true);
      this.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
      // Auto zoom is off so the view does not zoom in while the frame is resized.
      this.cropImageView.setAutoZoomEnabled(false);
      TextView cancelView = (TextView) this.findViewById(R.id.close);
      TextView confirmView = (TextView) this.findViewById(R.id.tv_confirm);
      cancelView.setOnClickListener(new ActionClickListener(this, 3));
      confirmView.setOnClickListener(new ClickHandler(this, bean, 1));
   }
}
