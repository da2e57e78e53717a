package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's Button: an Android button whose click raises Click. */
public class Button implements Component {
  private final Form form;
  public final android.widget.Button view;

  public Button(Form form) {
    this.form = form;
    view = new android.widget.Button(form);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    form.layout.addView(view);
  }

  public Form $form() {
    return form;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
