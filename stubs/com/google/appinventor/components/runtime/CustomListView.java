package com.google.appinventor.components.runtime;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.List;

/** Stand-in for the custom list view extension: an Android list of titles. */
public class CustomListView implements Component {
  private final Form form;
  public final ListView view;

  public CustomListView(Form form) {
    this.form = form;
    view = new ListView(form);
    form.layout.addView(view);
  }

  public Form $form() {
    return form;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void CreateList(List<?> titles, List<?> images) {
    view.setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, titles));
    view.setOnItemClickListener((parent, row, position, id) -> EventDispatcher.dispatchEvent(
        this, "onClick_List_Item", position + 1, titles.get(position), images.get(position), titles.size()));
  }
}
