package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/** Stand-in for App Inventor's Form: the screen's Activity, with its components in a column. */
public abstract class Form extends Activity implements Component {
  public LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    // An unhandled BackPressed leaves the screen open in this stub, unlike App Inventor, whose
    // Form then closes the screen.
    EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  public Form $form() {
    return this;
  }

  public String getStartValue() {
    String value = getIntent().getStringExtra("startValue");
    return value == null ? "" : value;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
