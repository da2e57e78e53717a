/*
 * Drives the category screen under Robolectric, starting it with a startValue extra that names the
 * sheet to read. The Colors sheet the tests rely on has two rows, the second titled Blue, the
 * first pointing at an image saved as red.png. The last two tests call the screen's frame by
 * selector to check environment routing and event dispatch.
 */
package io.zaldatec.adeveloper478.HotDiva;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
  /**
   * setup runs onCreate, so $define and both Initialize column reads are done when this returns.
   */
  static category open(String sheet) {
    return Robolectric.buildActivity(category.class, new Intent().putExtra("startValue", sheet)).setup().get();
  }

  /**
   * Clicks the first row, which downloads its image into Preview and shows the Options button.
   */
  static category picked(String sheet) {
    category screen = open(sheet);
    screen.Custom_ListView1.view.performItemClick(null, 0, 0);
    return screen;
  }

  /**
   * Reads the newest AlertDialog, the one sendError opened, as title: message.
   */
  static String error() {
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    return dialog.getTitle() + ": " + dialog.getMessage();
  }

  @Test
  public void opensTheCategory() {
    category screen = open("Colors");
    assertEquals("category", screen.getTitle());
    assertEquals(2, screen.Custom_ListView1.view.getCount());
    assertEquals("Blue", screen.Custom_ListView1.view.getItemAtPosition(1));
  }

  @Test
  public void pickShowsPreviewAndOptions() {
    category screen = picked("Colors");
    assertNotNull(screen.Image1.view.getDrawable());
    assertEquals(VISIBLE, screen.option.view.getVisibility());
  }

  @Test
  public void optionsShowsThenHidesTheMenu() {
    category screen = picked("Colors");
    // The first click opens the menu, the second closes it; Visible(false) shows as GONE.
    screen.option.view.performClick();
    assertEquals(VISIBLE, screen.ratebtns.view.getVisibility());
    screen.option.view.performClick();
    assertEquals(GONE, screen.ratebtns.view.getVisibility());
  }

  @Test
  public void saveKeepsThePicture() {
    category screen = picked("Colors");
    screen.savebtns.view.performClick();
    assertTrue(new File(screen.getFilesDir(), "Download/red.png").isFile());
    assertEquals("Saved red.png", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareOffersThePreview() {
    category screen = picked("Colors");
    screen.sharebtns.view.performClick();
    // The started intent is the chooser; the SEND intent sits in its EXTRA_INTENT with the preview
    // file's Uri.
    Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Uri.fromFile(new File(screen.getFilesDir(), "Preview/red.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void rateOpensTheStorePage() {
    category screen = open("Colors");
    // performClick runs the listener although ratebtns is hidden and nothing was picked.
    screen.ratebtns.view.performClick();
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("market://details?id=io.zaldatec.adeveloper478.HotDiva", view.getDataString());
  }

  @Test
  public void backClosesTheScreen() {
    category screen = open("Colors");
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void failuresShowARuntimeError() throws Exception {
    // No Nothing.csv exists, so GetColumn throws inside Initialize and run turns that into the
    // Runtime Error dialog naming the file.
    open("Nothing");
    assertTrue(error(), error().matches("Runtime Error: .*Nothing.csv"));
    Path dir = Files.createDirectories(Files.createTempDirectory("sheets").resolve("categories"));
    Files.writeString(dir.resolve("Gone.csv"), "title,image\nGone,file:gone.png\n");
    // Sheets are read from <dir>/<id>/<sheet>.csv with id categories, so the property names the
    // temp folder above categories; clearing it next lets later tests read the default sheets.
    System.setProperty("spreadsheet.dir", dir.getParent().toString());
    category screen = picked("Gone");
    System.clearProperty("spreadsheet.dir");
    // file:gone.png names no existing file, so Download1 fails with a message naming it, yet the
    // screen still answers clicks afterwards.
    assertTrue(error(), error().matches("Runtime Error: .*gone.png.*"));
    screen.ratebtns.view.performClick();
    assertNotNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void theFrameRoutesTheFormEnvironment() throws Throwable {
    category screen = open("Colors");
    // Selector 4 is expected to look up, 6 to test binding, 3 to bind and 16 to look up a handler.
    ModuleMethod lookup = new ModuleMethod(screen.frame, 4, null), isBound = new ModuleMethod(screen.frame, 6, null);
    Symbol name = Symbol.valueOf("x");
    assertEquals(Boolean.FALSE, lookup.applyN(name));
    assertEquals(Boolean.FALSE, isBound.applyN(name));
    new ModuleMethod(screen.frame, 3, null).applyN(name, 1);
    assertEquals(1, lookup.applyN(name, 2));
    assertEquals(2, lookup.applyN(Symbol.valueOf("y"), 2));
    assertEquals(Boolean.TRUE, isBound.applyN(name));
    assertSame(screen.lookupInFormEnvironment(Symbol.valueOf("option$Click")), new ModuleMethod(screen.frame, 16, null).applyN("option", "Click"));
    // A String where a Symbol belongs is refused: through applyN the match fails with
    // IllegalArgumentException, while calling apply1 directly raises WrongType.
    assertThrows(IllegalArgumentException.class, () -> lookup.applyN("x"));
    assertThrows(WrongType.class, () -> screen.frame.apply1(lookup, "x"));
    new ModuleMethod(screen.frame, 13, null).applyN(new Exception("lost"));
    assertEquals("Runtime Error: lost", error());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Throwable {
    category screen = picked("Colors");
    // Selector 14 is dispatchEvent; option fired under the name savebtns is rejected since
    // savebtns is bound to another component, so no download or toast follows.
    assertEquals(Boolean.FALSE, new ModuleMethod(screen.frame, 14, null).applyN(screen.option, "savebtns", "Click", new Object[0]));
    assertNull(ShadowToast.getTextOfLatestToast());
    // add-to-events takes any two values, so as the generic handler it records what it is given.
    screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), new ModuleMethod(screen.frame, 8, null));
    // Selector 15 is the generic dispatch; the record is sharebtns with true here, then option
    // with false, because option$Click already handled that click.
    new ModuleMethod(screen.frame, 15, null).applyN(screen.sharebtns, "Click", true, new Object[0]);
    screen.option.view.performClick();
    assertArrayEquals(new Object[] {screen.option, false}, screen.eventsToRegister.get(screen.eventsToRegister.size() - 1));
    assertEquals(VISIBLE, screen.savebtns.view.getVisibility());
  }
}
