/*
 * Builds a screen that lists one category's titles from a spreadsheet, previews the picked item's
 * picture, and offers save, share and rate behind an Options button. $define only queues the form,
 * global thunks, components and handlers, then replays them in a fixed order: register events,
 * create components by reflection, evaluate globals, run component initialisers, run
 * after-creation thunks. Events come back through dispatchEvent, which runs a handler only when
 * its registered name is bound to the very component that fired. Handlers share state through
 * globalVarEnvironment: the titles kept between two column reads, the picked image URL and the
 * local preview path.
 */
package io.zaldatec.adeveloper478.HotDiva;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The screen category: its components, globals and handlers, which category$frame routes to. */
public class category extends Form {
  /**
   * Lit0 keys the form itself in formEnvironment and names the container of every component; Lit1
   * to Lit4 key the globals.
   */
  static final Symbol Lit0 = Symbol.valueOf("category");
  static final Symbol Lit1 = Symbol.valueOf("g$titles");
  static final Symbol Lit2 = Symbol.valueOf("g$url");
  static final Symbol Lit3 = Symbol.valueOf("g$path");
  static final Symbol Lit4 = Symbol.valueOf("g$menu");
  /**
   * Set by the constructor; the static lambdas reach components only through it, so they act on
   * the most recently constructed screen.
   */
  public static category category;
  final category$frame frame = new category$frame();
  /**
   * Maps symbols to the form, to each component under its field name and to each handler under
   * component$event.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> eventsToRegister = new ArrayList<>();
  final List<Object[]> componentsToCreate = new ArrayList<>();
  final List<Object[]> globalVarsToCreate = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  public Image Image1;
  public ActivityStarter ActivityStarter1;
  public Notifier Notifier1;
  public CustomListView Custom_ListView1;
  public Spreadsheet Spreadsheet1;
  public Download Download1;
  public Download Download2;
  public Button option;
  public Button savebtns;
  public Button sharebtns;
  public Button ratebtns;
  public Sharing Sharing1;

  /**
   * Both links must be in place before $define runs, since the frame and the static lambdas reach
   * the screen only through them.
   */
  public category() {
    category = this;
    frame.$main = this;
  }

  ModuleMethod lambda(int selector) {
    return new ModuleMethod(frame, selector, null);
  }

  /**
   * Binds, e.g., option$Click and queues the pair; lookupHandler rebuilds the same key, so both
   * names must match exactly.
   */
  void handler(String component, String event, int selector) {
    String name = component + "$" + event;
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
    addToEvents(component, event);
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("category", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  /**
   * Unbound names give Boolean.FALSE, the not-found value dispatchGenericEvent tests for; a name
   * bound to FALSE looks the same.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    eventsToRegister.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object init) {
    componentsToCreate.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVarsToCreate.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(error)).setNeutralButton("OK", null).show();
  }

  public void processException(Object ex) {
    androidLogForm(ex);
    sendError(((Throwable) ex).getMessage());
  }

  /**
   * Called once for every name registered for the event, so a Click from option is offered as
   * option, savebtns, sharebtns and ratebtns; the identity test lets only option through, and &&
   * skips the handler lookup for the rest. Also gives false when the handler throws.
   */
  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
    return lookupInFormEnvironment(Symbol.valueOf(registeredName)) == component && run(lookupHandler(registeredName, eventName), args);
  }

  /**
   * Runs any$<class>$<event> if bound, with the component and notAlreadyHandled ahead of the
   * event's own arguments; a Button Click with no arguments calls any$Button$Click with exactly
   * two values.
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE) {
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = notAlreadyHandled;
      System.arraycopy(args, 0, all, 2, args.length);
      run(handler, all);
    }
  }

  /**
   * Catches every Throwable, shows it in the dialog and returns false, so a failing handler never
   * reaches the caller and counts as not handling the event.
   */
  boolean run(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable ex) {
      processException(ex);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * The order of the closing loops is required: components must exist before globals and init
   * thunks run, and after-creation thunks see every component initialised.
   */
  public void $define() throws Throwable {
    addToFormEnvironment(Lit0, this);
    addToFormDoAfterCreation(lambda(17));
    addToGlobalVars(Lit1, lambda(19));
    addToGlobalVars(Lit2, lambda(20));
    addToGlobalVars(Lit3, lambda(21));
    addToGlobalVars(Lit4, lambda(22));
    handler("category", "Initialize", 23);
    handler("category", "BackPressed", 24);
    addToComponents(Lit0, "Image", "Image1", lambda(26));
    addToComponents(Lit0, "ActivityStarter", "ActivityStarter1", lambda(28));
    addToComponents(Lit0, "Notifier", "Notifier1", lambda(30));
    addToComponents(Lit0, "CustomListView", "Custom_ListView1", lambda(32));
    handler("Custom_ListView1", "onClick_List_Item", 33);
    addToComponents(Lit0, "Spreadsheet", "Spreadsheet1", lambda(35));
    handler("Spreadsheet1", "GotColumn", 36);
    addToComponents(Lit0, "Download", "Download1", lambda(38));
    addToComponents(Lit0, "Download", "Download2", Boolean.FALSE);
    handler("Download1", "DownloadComplete", 39);
    handler("Download2", "DownloadComplete", 40);
    addToComponents(Lit0, "Button", "option", lambda(42));
    handler("option", "Click", 43);
    addToComponents(Lit0, "Button", "savebtns", lambda(45));
    handler("savebtns", "Click", 46);
    addToComponents(Lit0, "Button", "sharebtns", lambda(48));
    handler("sharebtns", "Click", 49);
    addToComponents(Lit0, "Button", "ratebtns", lambda(51));
    handler("ratebtns", "Click", 52);
    addToComponents(Lit0, "Sharing", "Sharing1", Boolean.FALSE);

    for (Object[] event : eventsToRegister)
      EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
    for (Object[] component : componentsToCreate) {
      // A type name such as Button resolves to com.google.appinventor.components.runtime.Button,
      // which needs a public constructor taking a Form; getField finds only public fields, so each
      // name must be a public field here or the exception leaves $define.
      Object object = Class.forName("com.google.appinventor.components.runtime." + component[1]).getConstructor(Form.class).newInstance(this);
      getClass().getField((String) component[2]).set(this, object);
      // dispatchEvent compares against this binding, so a component gets events only under the
      // field name it was created as.
      addToFormEnvironment(Symbol.valueOf((String) component[2]), object);
    }
    // Runs after every component exists but before any init thunk; names here must be Symbols,
    // unlike the String component names.
    for (Object[] global : globalVarsToCreate)
      addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
    for (Object[] component : componentsToCreate)
      if (component[3] != Boolean.FALSE)
        ((ModuleMethod) component[3]).applyN();
    for (Object thunk : formDoAfterCreation)
      ((ModuleMethod) thunk).applyN();
  }

  static Object lambda2() {
    category.Title("category");
    return Values.empty;
  }

  static Object lambda3() { return LList.Empty; }
  static Object lambda4() { return ""; }
  static Object lambda5() { return ""; }
  static Object lambda6() { return Boolean.FALSE; }

  /**
   * Reads the title column of the sheet named by the start value, e.g. Colors;
   * Spreadsheet1$GotColumn then asks for the image column. Relies on Spreadsheet1's init thunk
   * having set its id during $define.
   */
  public Object category$Initialize() throws Exception {
    Spreadsheet1.GetColumn(getStartValue(), "title");
    return Values.empty;
  }

  public Object category$BackPressed() {
    finish();
    return Values.empty;
  }

  static Object lambda7() { return lambda8(); }

  static Object lambda8() {
    category.Image1.ScalePictureToFit(true);
    return Values.empty;
  }

  static Object lambda9() { return lambda10(); }

  static Object lambda10() {
    category.ActivityStarter1.Action("android.intent.action.VIEW");
    category.ActivityStarter1.DataUri("market://details?id=io.zaldatec.adeveloper478.HotDiva");
    return Values.empty;
  }

  static Object lambda11() { return lambda12(); }

  static Object lambda12() {
    category.Notifier1.NotifierLength(1);
    return Values.empty;
  }

  static Object lambda13() { return lambda14(); }

  static Object lambda14() {
    category.Custom_ListView1.BackgroundColor(0xFF212121);
    return Values.empty;
  }

  /**
   * g$url is set before the download starts, so if Download throws, it already names the new image
   * while g$path and the picture still hold the previous pick.
   */
  public Object Custom_ListView1$onClick_List_Item(Object position, Object title, Object image, Object count) throws Exception {
    addToGlobalVarEnvironment(Lit2, image);
    Download1.Download((String) image);
    return Values.empty;
  }

  static Object lambda15() { return lambda16(); }

  static Object lambda16() {
    category.Spreadsheet1.SpreadsheetID("categories");
    return Values.empty;
  }

  /**
   * Two-step read: the title reply stores titles in g$titles and asks for the image column of the
   * same sheet; any other column is taken as that image reply. E.g. rows title,image then
   * Gone,file:gone.png give CreateList([Gone], [file:gone.png]), pairing titles and images by row.
   */
  public Object Spreadsheet1$GotColumn(Object sheet, Object column, Object values, Object count) throws Exception {
    if ("title".equals(column)) {
      addToGlobalVarEnvironment(Lit1, values);
      Spreadsheet1.GetColumn(sheet, "image");
    } else {
      Custom_ListView1.CreateList((List<?>) globalVarEnvironment.get(Lit1), (List<?>) values);
    }
    return Values.empty;
  }

  static Object lambda17() { return lambda18(); }

  static Object lambda18() {
    category.Download1.DownloadFolder("Preview");
    return Values.empty;
  }

  /**
   * Only here does option become visible, so in the UI the menu, and with it save and share,
   * appears only after a preview has downloaded and g$url and g$path hold its values.
   */
  public Object Download1$DownloadComplete(Object url, Object path, Object fileName) {
    addToGlobalVarEnvironment(Lit3, path);
    Image1.Picture((String) path);
    option.Visible(true);
    return Values.empty;
  }

  public Object Download2$DownloadComplete(Object url, Object path, Object fileName) {
    Notifier1.ShowAlert("Saved " + fileName);
    return Values.empty;
  }

  static Object lambda19() { return lambda20(); }

  static Object lambda20() {
    category.option.Text("Options");
    category.option.Visible(false);
    return Values.empty;
  }

  /**
   * A stored Boolean.FALSE opens the menu and any other value closes it. Trace: FALSE gives true,
   * stored as TRUE, buttons shown; the next click sees TRUE, gives false and hides them. The ==
   * test works because autoboxing yields the canonical Boolean values.
   */
  public Object option$Click() {
    Boolean menu = globalVarEnvironment.get(Lit4) == Boolean.FALSE;
    addToGlobalVarEnvironment(Lit4, menu);
    savebtns.Visible(menu);
    sharebtns.Visible(menu);
    ratebtns.Visible(menu);
    return Values.empty;
  }

  static Object lambda21() { return lambda22(); }

  static Object lambda22() {
    category.savebtns.Text("Save");
    category.savebtns.Visible(false);
    return Values.empty;
  }

  /**
   * Fetches the picked URL again through Download2, whose completion shows the Saved toast instead
   * of the preview.
   */
  public Object savebtns$Click() throws Exception {
    Download2.Download((String) globalVarEnvironment.get(Lit2));
    return Values.empty;
  }

  static Object lambda23() { return lambda24(); }

  static Object lambda24() {
    category.sharebtns.Text("Share");
    category.sharebtns.Visible(false);
    return Values.empty;
  }

  public Object sharebtns$Click() {
    Sharing1.ShareFile((String) globalVarEnvironment.get(Lit3));
    return Values.empty;
  }

  static Object lambda25() { return lambda26(); }

  static Object lambda26() {
    category.ratebtns.Text("Rate");
    category.ratebtns.Visible(false);
    return Values.empty;
  }

  public Object ratebtns$Click() {
    ActivityStarter1.StartActivity();
    return Values.empty;
  }
}
