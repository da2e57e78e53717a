package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: anything a screen holds, which names its screen. */
public interface Component {
  Form $form();
}
