package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import java.io.File;

/** Stand-in for App Inventor's Sharing: offers a file to other apps through a chooser. */
public class Sharing {
  private final Form form;

  public Sharing(Form form) {
    this.form = form;
  }

  public void ShareFile(String path) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
    form.startActivity(Intent.createChooser(send, null));
  }
}
