/*
 * Routes calls made through Kawa ModuleMethod objects to the code of the category form, picking
 * the target by each method's numeric selector. Each applyN method handles calls with N arguments:
 * it casts arguments where the target needs a specific type, then calls either an instance method
 * on the shared $main object or a static lambda on category. Each matchN method checks the
 * argument types for the same selector before the call and records the arguments in the
 * CallContext. A selector not listed in a given arity falls through to the ModuleBody superclass.
 */
package io.zaldatec.adeveloper478.HotDiva;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class category$frame extends ModuleBody {
  /**
   * Form instance that every non-static case delegates to; it must be assigned before any selector
   * that uses it is applied.
   */
  category $main;

  /**
   * Handles one-argument selectors; the result is the target's return value, or Values.empty for
   * targets that return nothing.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1:
          return $main.getSimpleName(arg1);
        case 2:
          $main.androidLogForm(arg1);
          return Values.empty;
        // Selector 4 also appears in apply2; which branch runs depends only on how many arguments
        // the caller passes.
        case 4: {
          Symbol symbol;
          try {
            // A failed cast becomes a WrongType naming the Scheme-side procedure and the 1-based
            // argument position, so the error points at the caller's argument rather than at Java
            // code.
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          } 
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
          } 
          // The Java boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 11:
          $main.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 12:
          $main.sendError(arg1);
          return Values.empty;
        case 13:
          $main.processException(arg1);
          return Values.empty;
      } 
      // Any selector not listed for one argument is left to ModuleBody's default handling.
      return super.apply1(proc, arg1);
    } catch (Throwable throwable) {
      // Passes every throwable up unchanged, including checked ones, even though apply1 declares
      // no throws clause.
      throw rethrow(throwable);
    } 
  }

  /**
   * Returns 0 when the call can proceed, and a negative code when it cannot. On success it stores
   * the argument, the procedure and pc = 1, the argument count.
   */
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
      case 2:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 4:
        // The type is checked here so that a mismatch is reported as a code instead of as the
        // ClassCastException apply1 would raise.
        if (!(object instanceof Symbol))
          return -786431; 
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 6:
        if (!(object instanceof Symbol))
          return -786431; 
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
      case 12:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    } 
    return super.match1(moduleMethod, object, callContext);
  }

  /**
   * Two-argument counterpart of apply1. Only selectors 3, 4 and 7 cast their first argument to
   * Symbol; the second argument is never cast.
   */
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
          } 
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        // Same target as the one-argument selector 4, with arg2 passed on as the extra parameter.
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          } 
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
          } 
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8:
          $main.addToEvents(arg1, arg2);
          return Values.empty;
        case 10:
          $main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 16:
          return $main.lookupHandler(arg1, arg2);
      } 
      return super.apply2(proc, arg1, arg2);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  /**
   * Only the first argument is type-checked, and only for the Symbol-taking selectors 3, 4 and 7;
   * selectors 8, 10 and 16 accept any pair.
   */
  public int match2(ModuleMethod moduleMethod, Object object1, Object object2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
      case 4:
      case 7:
        if (!(object1 instanceof Symbol))
          return -786431; 
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
      case 10:
      case 16:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    } 
    return super.match2(moduleMethod, object1, object2, callContext);
  }

  /**
   * Four-argument calls. Selectors 14 and 15 unpack typed event-dispatch parameters, while 9, 33
   * and 36 pass all four values through uncast.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        case 9:
          $main.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        // Each parameter is cast in order, and the first failing cast reports its own position
        // from 1 to 4 in the WrongType.
        case 14: {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
          } 
          String registeredName;
          try {
            registeredName = (String)arg2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
          } 
          String eventName;
          try {
            eventName = (String)arg3;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
          } 
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
          } 
          return $main.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15: {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 1, arg1);
          } 
          String eventName;
          try {
            eventName = (String)arg2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 2, arg2);
          } 
          boolean notAlreadyHandled;
          try {
            // Scheme-style truth: only the Boolean.FALSE object gives false, so null, 0 or an
            // empty string all give true.
            notAlreadyHandled = arg3 != Boolean.FALSE;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 3, arg3);
          } 
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchGenericEvent", 4, arg4);
          } 
          $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        case 33:
          // Component event handlers get the raw event arguments without any type checks.
          return $main.Custom_ListView1$onClick_List_Item(arg1, arg2, arg3, arg4);
        case 36:
          return $main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
      } 
      return super.apply4(proc, arg1, arg2, arg3, arg4);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  /**
   * Checks run left to right and stop at the first mismatch, with a code one higher per argument
   * position. For example, a String in place of a Component gives -786431, and a non-String second
   * argument gives -786430. Values already stored stay in the CallContext when a later check
   * fails.
   */
  public int match4(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, Object object4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
      case 33:
      case 36:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 14:
        if (!(object1 instanceof Component))
          return -786431; 
        callContext.value1 = object1;
        if (!(object2 instanceof String))
          return -786430; 
        callContext.value2 = object2;
        if (!(object3 instanceof String))
          return -786429; 
        callContext.value3 = object3;
        if (!(object4 instanceof Object[]))
          return -786428; 
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(object1 instanceof Component))
          return -786431; 
        callContext.value1 = object1;
        if (!(object2 instanceof String))
          return -786430; 
        callContext.value2 = object2;
        // The third argument is not checked because apply4 turns any value into a boolean.
        callContext.value3 = object3;
        if (object4 instanceof Object[]) {
          callContext.value4 = object4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        } 
        return -786428;
    } 
    return super.match4(moduleMethod, object1, object2, object3, object4, callContext);
  }

  /**
   * Zero-argument selectors. Cases calling category.lambdaN are static and do not use $main; the
   * others run on the form instance.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return category.lambda2();
      case 18:
        // Runs the form's $define step and returns Values.empty, because the call produces no
        // value.
        $main.$define();
        return Values.empty;
      case 19:
        return category.lambda3();
      case 20:
        return category.lambda4();
      case 21:
        return category.lambda5();
      case 22:
        return category.lambda6();
      case 23:
        return $main.category$Initialize();
      case 24:
        return $main.category$BackPressed();
      case 25:
        return category.lambda7();
      case 26:
        return category.lambda8();
      case 27:
        return category.lambda9();
      case 28:
        return category.lambda10();
      case 29:
        return category.lambda11();
      case 30:
        return category.lambda12();
      case 31:
        return category.lambda13();
      case 32:
        return category.lambda14();
      case 34:
        return category.lambda15();
      case 35:
        return category.lambda16();
      case 37:
        return category.lambda17();
      case 38:
        return category.lambda18();
      case 41:
        return category.lambda19();
      case 42:
        return category.lambda20();
      case 43:
        return $main.option$Click();
      case 44:
        return category.lambda21();
      case 45:
        return category.lambda22();
      case 46:
        return $main.savebtns$Click();
      case 47:
        return category.lambda23();
      case 48:
        return category.lambda24();
      case 49:
        return $main.sharebtns$Click();
      case 50:
        return category.lambda25();
      case 51:
        return category.lambda26();
      case 52:
        return $main.ratebtns$Click();
    } 
    return super.apply0(moduleMethod);
  }

  /**
   * Accepts every selector that apply0 handles, storing no values and pc = 0. A selector added to
   * apply0 must also be listed here, or matching falls to the superclass.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 34:
      case 35:
      case 37:
      case 38:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    } 
    return super.match0(moduleMethod, callContext);
  }

  /**
   * Three-argument selectors forward download-completion events to the form unchanged. Because
   * this method declares Throwable, no rethrow wrapper is needed.
   */
  public Object apply3(ModuleMethod moduleMethod, Object obj1, Object obj2, Object obj3) throws Throwable {
    switch (moduleMethod.selector) {
      case 39:
        return $main.Download1$DownloadComplete(obj1, obj2, obj3);
      case 40:
        return $main.Download2$DownloadComplete(obj1, obj2, obj3);
    } 
    return super.apply3(moduleMethod, obj1, obj2, obj3);
  }

  /**
   * Neither selector type-checks its arguments, so matching succeeds for any three values.
   */
  public int match3(ModuleMethod moduleMethod, Object object1, Object object2, Object object3, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 39:
      case 40:
        callContext.value1 = object1;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.proc = moduleMethod;
        callContext.pc = 3;
        return 0;
    } 
    return super.match3(moduleMethod, object1, object2, object3, callContext);
  }

  /**
   * Uses an unchecked generic cast so the compiler treats any Throwable as a permitted exception.
   * It never returns, and the RuntimeException return type only lets callers write "throw
   * rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
