package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Stand-in for App Inventor's Image: an Android view showing a picture file. */
public class Image {
  private final Form form;
  public final ImageView view;

  public Image(Form form) {
    this.form = form;
    view = new ImageView(form);
    form.layout.addView(view);
  }

  public void Picture(String path) {
    view.setImageBitmap(BitmapFactory.decodeFile(path));
  }

  public void ScalePictureToFit(boolean scale) {
    view.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
  }
}
