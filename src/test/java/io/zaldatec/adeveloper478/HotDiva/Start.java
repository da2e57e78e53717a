/*
 * Starts the category screen on the Colors sheet through CategoryTest.open and prints what it
 * shows.
 */
package io.zaldatec.adeveloper478.HotDiva;

import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opens the screen on the sample sheet, as Android would, and prints its title and list rows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    category screen = CategoryTest.open("Colors");
    System.out.println(screen.getTitle());
    ListView rows = screen.Custom_ListView1.view;
    for (int i = 0; i < rows.getCount(); i++)
      System.out.println(i + 1 + ". " + rows.getItemAtPosition(i));
  }
}
