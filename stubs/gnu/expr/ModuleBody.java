package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for the old Kawa ModuleBody: what a module does with a call that it does not take. */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod proc) throws Throwable { throw refuse(proc); }
  public Object apply1(ModuleMethod proc, Object a) throws Throwable { throw refuse(proc); }
  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable { throw refuse(proc); }
  public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable { throw refuse(proc); }
  public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable { throw refuse(proc); }
  /**
   * These return -1 and leave ctx unset, while Kawa's ModuleBody checks the argument count and, on
   * a fit, fills ctx and returns 0.
   */
  public int match0(ModuleMethod proc, CallContext ctx) { return -1; }
  public int match1(ModuleMethod proc, Object a, CallContext ctx) { return -1; }
  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) { return -1; }
  public int match3(ModuleMethod proc, Object a, Object b, Object c, CallContext ctx) { return -1; }
  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) { return -1; }

  static RuntimeException refuse(ModuleMethod proc) {
    return new IllegalArgumentException("no call " + proc.name + " (selector " + proc.selector + ")");
  }
}
