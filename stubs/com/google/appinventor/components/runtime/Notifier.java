package com.google.appinventor.components.runtime;

import android.widget.Toast;

/** Stand-in for App Inventor's Notifier: shows an alert as a toast. */
public class Notifier {
  private final Form form;
  private int length = Toast.LENGTH_SHORT;

  public Notifier(Form form) {
    this.form = form;
  }

  public void NotifierLength(int length) {
    this.length = length;
  }

  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, length).show();
  }
}
