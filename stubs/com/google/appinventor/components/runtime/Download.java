package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the downloader extension: copies a URL into the app's files. */
public class Download implements Component {
  private final Form form;
  private String folder = "Download";

  public Download(Form form) {
    this.form = form;
  }

  public Form $form() {
    return form;
  }

  public void DownloadFolder(String folder) {
    this.folder = folder;
  }

  public void Download(String url) throws Exception {
    String fileName = url.substring(url.lastIndexOf('/') + 1);
    File file = new File(form.getFilesDir(), folder + "/" + fileName);
    file.getParentFile().mkdirs();
    try (InputStream in = new URL(url).openStream()) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    EventDispatcher.dispatchEvent(this, "DownloadComplete", url, file.getPath(), fileName);
  }
}
