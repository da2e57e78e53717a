package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for the old Kawa CallContext: where a matchN call leaves its values for applyN. */
public class CallContext {
  public Object value1, value2, value3, value4;
  public ModuleMethod proc;
  public int pc;
}
